package com.jalmetro.common.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.jalmetro.common.thread.ThreadPools;
import com.jalmetro.common.utils.Preference;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The common module's start: routing, the key/value store and the log are ready before the other
 * modules start.
 */
public class CommonModuleInit implements IModuleInit {
    private static final AtomicBoolean backgroundStarted = new AtomicBoolean(false);

    @Override
    public boolean onInitAhead(Application application) {
        ARouter.init(application);
        MMKV.initialize(application);
        XLog.init(LogLevel.ALL);
        return false;
    }

    /**
     * Starts the modules' low-priority init (onInitLow) on a background thread, once per process
     * however often the splash screen asks.
     */
    public static void runBackgroundTasks() {
        if (backgroundStarted.compareAndSet(false, true)) {
            ThreadPools.getSinglePool().execute(ModuleLoader::initLow);
        }
    }

    /** Tells the crash and feedback reports who the signed-in user is. */
    public static void initFeedback() {
        Preference preference = Preference.getInstance();
        int id = preference.getUserId() > 0 ? preference.getUserId() : preference.getUid();
        CrashReport.setUserId(String.valueOf(id));
    }
}
