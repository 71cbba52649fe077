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
 * way those plugin calls do.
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

    private static boolean registered;

    /**
     * Registers every table once (a table whose class is absent is logged and skipped by
     * register()), then initialises ARouter. If the app start initialised ARouter already, its
     * interceptor service could not be found then, so ARouter's after-init step runs again now that
     * the tables are in.
     */
    public static synchronized void init(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        boolean initialised;
        try {
            ARouter.getInstance();
            initialised = true;
        } catch (InitException notYet) {
            initialised = false;
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, PACKAGE + table);
            }
            if (initialised) {
                Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
                afterInit.setAccessible(true);
                afterInit.invoke(null);
            } else {
                ARouter.init(application);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
    }
}
