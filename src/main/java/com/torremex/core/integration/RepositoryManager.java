/*
 * Implements IRepositoryManager over one Retrofit. obtainRetrofitService looks the interface up in
 * a map and creates its proxy only on the first request for it.
 */
package com.torremex.core.integration;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Creates each Retrofit service once, from the Retrofit the Application built, and keeps it.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Context mApplication;
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Context application, Retrofit retrofit) {
        // Holds the application context, not the one passed in, so an Activity passed here is not
        // kept alive by the manager.
        this.mApplication = application.getApplicationContext();
        this.mRetrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return (T) retrofitService;
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
