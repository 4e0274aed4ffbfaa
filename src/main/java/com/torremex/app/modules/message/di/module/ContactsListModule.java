/*
 * Dagger module for the contacts list fragment: returns the view given at construction and exposes
 * ContactsListModel as the contract Model.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsListContract;
import com.torremex.app.modules.message.model.ContactsListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsListModule {

    private ContactsListContract.View view;

    public ContactsListModule(ContactsListContract.View view){
        this.view=view;
    }

    @Provides
    ContactsListContract.View provideContactsListView(){
        return this.view;
    }

    /**
     * The concrete model is supplied by Dagger and returned unchanged.
     */
    @Provides
    ContactsListContract.Model provideContactsListModel(ContactsListModel model){
        return model;
    }
}
