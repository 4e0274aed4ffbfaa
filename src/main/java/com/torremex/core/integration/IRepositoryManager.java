package com.torremex.core.integration;

import android.content.Context;

/**
 * Hands out the Retrofit services the models call.
 */
public interface IRepositoryManager {

    /**
     * The Retrofit proxy of the given service interface, one instance per interface.
     */
    <T> T obtainRetrofitService(Class<T> service);

    /**
     * The Application context.
     */
    Context getContext();
}
