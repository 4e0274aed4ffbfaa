/*
 * Binds the notice list screen: the View is the constructor argument, and the Model is the
 * injected NoticeListModel exposed as the contract interface.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.NoticeListContract;
import com.torremex.app.modules.message.model.NoticeListModel;

import dagger.Provides;

@dagger.Module
public class NoticeListModule {
    private NoticeListContract.View view;

    /**
     * 构建NoticeListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoticeListModule(NoticeListContract.View view) {
        // A null view is stored as is and only fails later, at a provider's null check.
        this.view = view;
    }

    @Provides
    NoticeListContract.View provideNoticeListView() {
        return this.view;
    }


    @Provides
    NoticeListContract.Model provideNoticeListModel(NoticeListModel model) {
        return model;
    }
}
