/*
 * Tinker application delegate that does process-wide setup. When the base context attaches, it
 * stores that context and installs MultiDex and then Tinker through Bugly Beta. onCreate publishes
 * the instance, loads the app modules and registers an activity lifecycle listener. onTerminate
 * clears Glide's memory cache and destroys ARouter. The static getters return null until
 * onBaseContextAttached and onCreate have run.
 */
package com.jalmetro.common;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.jalmetro.common.app.ModuleLoader;
import com.jalmetro.common.data.AppResoucesBean;
import com.jalmetro.common.sound.AudioFocusHelper;

import java.util.List;

public class BuglyAppLike extends DefaultApplicationLike {
    public List<AppResoucesBean> appResoucesBeanList;
    public static final String TAG = "Tinker.BuglyAppLike";
    private static BuglyAppLike instance;
    /**
     * Holds the base context handed to onBaseContextAttached, not the Application object.
     */
    public static Context sContext;

    public static Typeface typeface;

    final AudioFocusHelper myAudioManager = new AudioFocusHelper();

    public BuglyAppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }


    public static Context getAppContext() {
        return sContext;
    }

    public static BuglyAppLike getApplicationLike() {
        return instance;
    }

    public void init() {
        setActivityListener();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        sContext = base;
        // 安装tinker
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before modules load, so code run by loadModules can already reach
        // getApplicationLike().
        instance = this;

        ModuleLoader.loadModules(getApplication());

        init();
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        Glide.get(getAppContext()).clearMemory();
        //然后关闭 ARouter
        ARouter.getInstance().destroy();

    }


    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    public void setActivityListener() {
        registerActivityLifecycleCallback(debugListener);
    }

    /**
     * Built when this delegate is constructed; each init() call registers it with the Application.
     */
    private final Application.ActivityLifecycleCallbacks debugListener = new ActivityLifecycleListener(this);


}
