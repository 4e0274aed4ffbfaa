/*
 * Dagger factory that constructs a NoticeListModel on each get call, using the repository manager
 * its provider yields at that moment; create builds the factory from that provider.
 */
package com.torremex.app.modules.message.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeListModel_Factory implements Factory<NoticeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  public NoticeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider){
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NoticeListModel get() {
    return new NoticeListModel(repositoryManagerProvider.get());
  }

  public static NoticeListModel_Factory create( Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NoticeListModel_Factory(repositoryManagerProvider);
  }
}
