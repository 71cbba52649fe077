package com.evtaza.hkclass;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * ARouter finds its route tables either by scanning the installed dex files or through calls that
 * the arouter-register plugin adds to LogisticsCenter. Neither exists in this build (no plugin, and
 * no dex under Robolectric), so the tables are handed to LogisticsCenter's register() by name, the
 * way those plugin calls do, before ARouter is initialised.
 */
public final class HKRouteTables {
    private static final String PACKAGE = "com.alibaba.android.arouter.routes.";
    private static final String[] TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$common", "ARouter$$Providers$$common",
            "ARouter$$Root$$app", "ARouter$$Providers$$app",
            "ARouter$$Root$$hk",
    };

    private HKRouteTables() {
    }

    /**
     * Registers every table, then initialises ARouter; a table whose class is absent is logged and
     * skipped by register(). Later calls do nothing, because ARouter.init runs only once.
     */
    public static synchronized void init(Application application) {
        try {
            ARouter.getInstance();
            return;
        } catch (InitException notInitialised) {
            // not yet initialised: register the tables first
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, PACKAGE + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
        ARouter.init(application);
    }
}
