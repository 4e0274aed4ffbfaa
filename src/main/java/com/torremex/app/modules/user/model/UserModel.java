package com.torremex.app.modules.user.model;

import com.torremex.app.modules.user.contract.UserContract;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Adds no members; it only hands the repository manager to BaseModel. One instance per fragment
 * scope.
 */
@FragmentScope
public class UserModel extends BaseModel implements UserContract.Model {
    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
