/*
 * Dagger module for the IM student list: provides the view given at construction and exposes
 * ContactsIMStudentListModel as the contract Model.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.ContactsIMStudentListContract;
import com.torremex.app.modules.message.model.ContactsIMStudentListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsIMStudentListModule {

    private ContactsIMStudentListContract.View view;

    public ContactsIMStudentListModule(ContactsIMStudentListContract.View view){
        this.view=view;
    }

    @Provides
    ContactsIMStudentListContract.View provideContactsIMStudentListView(){
        return this.view;
    }

    /**
     * Dagger passes in the concrete model, and it is returned unchanged as the interface.
     */
    @Provides
    ContactsIMStudentListContract.Model provideContactsIMStudentListModel(ContactsIMStudentListModel model){
        return model;
    }
}
