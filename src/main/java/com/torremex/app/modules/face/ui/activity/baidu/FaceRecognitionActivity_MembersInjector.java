/*
 * Dagger members injector that gives a FaceRecognitionActivity its presenter. create wraps a
 * presenter provider, and injectMembers takes one presenter from it and passes it to the
 * BaseToolbarActivity injector, which sets the presenter field the activity inherits.
 */
package com.torremex.app.modules.face.ui.activity.baidu;

import com.torremex.app.modules.face.presenter.FaceRecognitionPresenter;
import com.torremex.core.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceRecognitionActivity_MembersInjector implements MembersInjector<FaceRecognitionActivity> {
  private final Provider<FaceRecognitionPresenter> mPresenterProvider;

  public FaceRecognitionActivity_MembersInjector(Provider<FaceRecognitionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaceRecognitionActivity> create(
      Provider<FaceRecognitionPresenter> mPresenterProvider) {
    return new FaceRecognitionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaceRecognitionActivity instance) {
    // get() runs on every injection. Whether each call yields a new presenter depends on how the
    // supplied provider is scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
