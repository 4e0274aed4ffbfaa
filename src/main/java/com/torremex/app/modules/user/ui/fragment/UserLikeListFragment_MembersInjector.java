/*
 * Dagger members injector for the fragment: it keeps a provider for the presenter and, in
 * injectMembers, passes the provider's value to the base fragment's presenter injection.
 */
package com.torremex.app.modules.user.ui.fragment;

import com.torremex.app.modules.user.presenter.UserLikeListPresenter;
import com.torremex.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLikeListFragment_MembersInjector implements MembersInjector<UserLikeListFragment> {
    private final Provider<UserLikeListPresenter> mPresenterProvider;

    public UserLikeListFragment_MembersInjector(Provider<UserLikeListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserLikeListFragment> create(Provider<UserLikeListPresenter> mPresenterProvider) {
        return new UserLikeListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserLikeListFragment instance) {
        // The provider is asked again on every injectMembers call.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
