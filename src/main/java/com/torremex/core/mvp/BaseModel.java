package com.torremex.core.mvp;

import com.torremex.core.integration.IRepositoryManager;

/**
 * A model reaches the server through the Retrofit services of the repository manager.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }
}
