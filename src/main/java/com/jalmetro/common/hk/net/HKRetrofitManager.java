/*
 * init stores the Application, and the first getInstance builds the single instance under
 * double-checked locking. create turns service interfaces into calls through one shared OkHttp
 * client, which has timeouts, a disk cache and CommonInterceptor. Responses are parsed with Gson
 * and can be returned as RxJava2 types.
 */
package com.jalmetro.common.hk.net;

import android.app.Application;

import com.jalmetro.common.hk.net.interceptor.CommonInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The hk backend's Retrofit. init must run first (HKModuleInit does it at the start); the client is
 * made on the first getInstance.
 */
public class HKRetrofitManager {
    /** The hk backend's address; the setting app.backend.url, when set, takes its place. */
    static final String BASE_URL = "";

    /**
     * Read only when the instance is first built; calling init after that changes nothing.
     */
    private static Application application;
    /**
     * volatile lets other threads see a fully built instance through the unlocked first check.
     */
    private static volatile HKRetrofitManager instance;

    private final Retrofit retrofit;

    public static void init(Application app) {
        application = app;
    }

    public static HKRetrofitManager getInstance() {
        if (instance == null) {
            synchronized (HKRetrofitManager.class) {
                if (instance == null) {
                    if (application == null) {
                        throw new IllegalStateException("HKRetrofitManager.init was not called");
                    }
                    instance = new HKRetrofitManager(application);
                }
            }
        }
        return instance;
    }

    static String baseUrl() {
        // Read once, when the client is built; changing the property later has no effect.
        return System.getProperty("app.backend.url", BASE_URL);
    }

    private HKRetrofitManager(Application app) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(HKRetrofitManagerKt.CONNECT_TIME, TimeUnit.SECONDS)
                .readTimeout(HKRetrofitManagerKt.READ_TIME, TimeUnit.SECONDS)
                .writeTimeout(HKRetrofitManagerKt.WRITE_TIME, TimeUnit.SECONDS)
                .cache(new Cache(new File(app.getCacheDir(), "hk_http"), HKRetrofitManagerKt.MAX_CACHE))
                .addInterceptor(new CommonInterceptor(app))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        // Each call makes a new service proxy over the same client.
        return retrofit.create(service);
    }
}
