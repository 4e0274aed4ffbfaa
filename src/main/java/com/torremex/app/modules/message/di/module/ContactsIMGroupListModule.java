/*
 * Dagger module for the IM group list: it returns the view given at construction and exposes
 * ContactsIMGroupListModel as the contract Model.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsIMGroupListContract;
import com.torremex.app.modules.message.model.ContactsIMGroupListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsIMGroupListModule {

    private ContactsIMGroupListContract.View view;

    public ContactsIMGroupListModule(ContactsIMGroupListContract.View view){
        this.view=view;
    }

    /**
     * A null view is not rejected here; it fails later in the view factory's null check.
     */
    @Provides
    ContactsIMGroupListContract.View provideContactsIMGroupListView(){
        return this.view;
    }

    /**
     * Dagger passes in the concrete model, and this returns it unchanged as the interface.
     */
    @Provides
    ContactsIMGroupListContract.Model provideContactsIMGroupListModel(ContactsIMGroupListModel model){
        return model;
    }
}
