/*
 * Creates each class named in MODULE_INITS by reflection, in array order, and keeps them in a
 * shared static list. It then runs onInitAhead on each one in the main process, or
 * onInitOtherProcess in any other process. initLow later runs onInitLow over the same list with
 * the saved application.
 */
package com.jalmetro.common.app;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads each module's IModuleInit by class name (the modules are not a compile-time dependency of
 * common) and calls its hooks.
 */
public class ModuleLoader {
    private static final String TAG = "ModuleLoader";

    /** Common first: the other modules route and log through it. */
    static final String[] MODULE_INITS = {
            "com.jalmetro.common.app.CommonModuleInit",
            "com.ralvivex.main.app.QCBModuleInit",
            "com.evtaza.hkclass.HKModuleInit",
    };

    private static final List<IModuleInit> modules = new ArrayList<>();
    private static Application application;

    public static synchronized void loadModules(Application app) {
        application = app;
        // Cleared first, so a second call replaces the list instead of running the modules twice.
        modules.clear();
        for (String name : MODULE_INITS) {
            try {
                Class<?> clazz = Class.forName(name);
                modules.add((IModuleInit) clazz.getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "module not in this build: " + name);
            } catch (Exception e) {
                // Any other failure stops startup, such as a missing no-argument constructor or a
                // class that is not an IModuleInit.
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
        boolean mainProcess = isMainProcess(app);
        for (IModuleInit module : modules) {
            if (mainProcess) {
                module.onInitAhead(app);
            } else {
                module.onInitOtherProcess(app);
            }
        }
    }

    /** Runs every loaded module's onInitLow. */
    static synchronized void initLow() {
        // Before loadModules has run, there is nothing to call.
        if (application == null) {
            return;
        }
        for (IModuleInit module : modules) {
            module.onInitLow(application);
        }
    }

    public static synchronized List<IModuleInit> getModules() {
        // A copy, so a later loadModules does not change a list a caller already holds.
        return Collections.unmodifiableList(new ArrayList<>(modules));
    }

    private static boolean isMainProcess(Application app) {
        String process = Application.getProcessName();
        // An empty process name counts as the main process.
        return TextUtils.isEmpty(process) || process.equals(app.getPackageName());
    }
}
