package com.jalmetro.common.app;

import android.app.Application;

/**
 * A module's start hooks, called by ModuleLoader: onInitAhead when the app starts, onInitLow later
 * (CommonModuleInit.runBackgroundTasks), onInitOtherProcess instead of both in a process that is
 * not the app's main one.
 */
public interface IModuleInit {

    boolean onInitAhead(Application application);

    default boolean onInitLow(Application application) {
        return false;
    }

    default void onInitOtherProcess(Application application) {
    }
}
