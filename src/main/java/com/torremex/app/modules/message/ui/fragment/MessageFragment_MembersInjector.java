/*
 * Injects the message fragment's presenter. injectMembers takes a MessagePresenter from the
 * provider and hands it to the base fragment injector, which sets the fragment's mPresenter field.
 */
package com.torremex.app.modules.message.ui.fragment;

import com.torremex.app.modules.message.presenter.MessagePresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Each injection asks the provider for a presenter, so whether instances are shared depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
