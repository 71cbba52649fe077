package com.ralvivex.main.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonObject;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.utils.Preference;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** A reader signed in at the backend replacement, as the login screens leave it in Preference. */
public final class Reader {
    private static long phones = 13800000100L;

    private Reader() {
    }

    /** starts the backend (before anything touches ApiClient) and signs a new reader in; returns the id */
    public static int signIn() {
        // what the app's start does first (tests run under a plain Application): context, log, images
        BuglyAppLike.sContext = RuntimeEnvironment.getApplication();
        XLog.init(LogLevel.ALL);
        Fresco.initialize(RuntimeEnvironment.getApplication());
        // utilcode's start (its provider, on a device) follows this test's Application, not an earlier one
        Utils.init(RuntimeEnvironment.getApplication());
        Store store = BackendServer.store();
        JsonObject user = store.newUser(String.valueOf(phones++));
        int id = user.get("id").getAsInt();
        Preference p = Preference.getInstance();
        p.setUserId(id);
        p.setToken(store.login(user));
        p.setLoggedIn(true);
        return id;
    }

    /** runs the main looper until done holds (Rx answers come back on it), at most 10 s */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
