/*
 * Dagger module for the contacts IM screen, returning the view given to its constructor and
 * exposing ContactsIMModel as the contract Model.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsIMContract;
import com.torremex.app.modules.message.model.ContactsIMModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsIMModule {

    private ContactsIMContract.View view;

    public ContactsIMModule(ContactsIMContract.View view){
        this.view=view;
    }

    @Provides
    ContactsIMContract.View provideContactsIMView(){
        return this.view;
    }

    /**
     * Dagger supplies the concrete model, which is returned unchanged as the interface.
     */
    @Provides
    ContactsIMContract.Model provideContactsIMModel(ContactsIMModel model){
        return model;
    }
}
