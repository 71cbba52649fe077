/*
 * Checks that starting the app, with MyBaseApplication as the manifest application, wires up its
 * delegate and its module list. The application the test framework hands back must be the one
 * BuglyAppLike holds, and ModuleLoader's modules must include a CommonModuleInit. The backend is
 * started once before the class's tests, and download state is cleared after each test.
 */
package com.jalmetro.common.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.jalmetro.common.BuglyAppLike;
import com.ralvivex.MyBaseApplication;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = com.ralvivex.MyBaseApplication.class)
public class AppStartTest {
    @BeforeClass
    public static void startBackend() {
        BackendServer.start(); // before the app's start reads its address (ApiClient keeps it for the JVM's later tests too)
    }

    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads(); // the next test's app start sets its own
    }

    @Test
    public void manifestApplicationStartsItsDelegateAndModules() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof MyBaseApplication);
        BuglyAppLike appLike = BuglyAppLike.getApplicationLike();
        assertNotNull(appLike);
        assertSame(app, appLike.getApplication());
        assertNotNull(BuglyAppLike.getAppContext());
        boolean commonLoaded = false;
        for (IModuleInit module : ModuleLoader.getModules()) {
            // The |= keeps the flag true once any module matches, so the position of
            // CommonModuleInit in the list does not matter.
            commonLoaded |= module instanceof CommonModuleInit;
        }
        assertTrue(commonLoaded);
    }
}
