package com.torremex.app.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.danikula.videocache.HttpProxyCacheServer;
import com.torremex.app.common.Api;
import com.torremex.core.base.App;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.component.DaggerAppComponent;
import com.torremex.core.integration.AppManager;
import com.torremex.core.integration.RepositoryManager;
import com.torremex.core.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * The app's Application. It builds the one Retrofit of the app on Api.BASE_URL, or on the URL in
 * the system property torremex.baseUrl when set (it must end with "/"). Its OkHttpClient keeps the
 * cookies, so the session login starts rides on every call: the models' services
 * (AppComponent.repositoryManager()) and RetrofitUtils share it.
 */
public class BaseApplication extends Application implements App {
    private static BaseApplication instance;
    private AppComponent mAppComponent;
    private Retrofit mRetrofit;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        AppManager.init(this);
        if (!LanguageUtils.isSameLanguage(this)) {
            LanguageUtils.setLocale(this);
        }
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new MemoryCookieJar()).build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("torremex.baseUrl", Api.BASE_URL))
                .client(client)
                // As Retrofit does on a device: Call<> answers arrive on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mAppComponent = DaggerAppComponent.builder()
                .repositoryManager(new RepositoryManager(this, mRetrofit))
                .build();
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * The local proxy that caches the videos while they play.
     */
    public static HttpProxyCacheServer getProxy() {
        if (instance.proxy == null) {
            instance.proxy = new HttpProxyCacheServer(instance);
        }
        return instance.proxy;
    }

    /**
     * Keeps the cookies the server sets while the app runs; an expired one is dropped.
     */
    private static final class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
            for (Cookie cookie : newCookies) {
                Iterator<Cookie> iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    Cookie old = iterator.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                        iterator.remove();
                    }
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            Iterator<Cookie> iterator = cookies.iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    iterator.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
