/*
 * Dagger module that supplies the message screen's View and Model in fragment scope. The View is
 * the instance passed to the constructor, and the Model is the MessageModel that Dagger builds,
 * returned as the contract interface.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.MessageContract;
import com.torremex.app.modules.message.model.MessageModel;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MessageContract.View provideUserView() {
        // Returns the view stored by the constructor; if that is null, the factory's null check
        // throws.
        return this.view;
    }

    @FragmentScope
    @Provides
    MessageContract.Model provideUserModel(MessageModel model) {
        return model;
    }

}
