/*
 * Runs two Robolectric scenarios against one in-process backend, started once for the whole class.
 * Each test inserts an app version row into the backend's appVersions table, drives the app until
 * it reads that row, and follows the intents it starts. The first taps the settings' update entry,
 * opens the update screen from the started intent, and checks that the download ends in a view
 * intent for an APK. The second launches the main screen under another application class and
 * checks that the closable update screen shows once, and not on the next launch after it is
 * closed.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * A3: "check for updates" in settings finds the newer version at the server; the update screen downloads it and hands
 * it to the installer. An optional newer version opens the closable update screen at launch until the user closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(); // before the app's start reads its address
        Reader.forgetDownloads(); // the app's start sets OkDownload's instance, which an earlier test's start may have left
    }

    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads();
        // Removes the rows both tests add (versions 120 and 121) by their versionNum, while rows
        // at 110 or below stay for the next test.
        BackendServer.store().remove("appVersions", v -> v.get("versionNum").getAsInt() > 110);
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signIn();
        Reader.appLike();
        Reader.downloads();
        JsonObject version = new JsonObject();
        version.addProperty("appType", 2);
        version.addProperty("versionNum", 120);
        version.addProperty("versionContent", "New books");
        version.addProperty("downloadUrl", BackendServer.store().base + "static/app/app-1.2.0.apk");
        // versionStatus 1 makes this version the forced kind, which is why the update screen below
        // must hide its close button.
        version.addProperty("versionStatus", 1);
        version.addProperty("packageSize", 26);
        BackendServer.store().insert("appVersions", version);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Reader.tap(settings.findViewById(R.id.upversion));
        Intent[] update = new Intent[1];
        // Drains started activities until one carries the update action, so any other start on the
        // way is skipped; the one-slot array lets the lambda hand the matching intent out.
        Reader.waitUntil(() -> (update[0] = shadowOf(app).getNextStartedActivity()) != null
                && "com.dorratra.upDataApp".equals(update[0].getAction()));
        assertEquals("com.dorratra.upDataApp", update[0].getAction());

        UpDataAppActivity screen = Robolectric.buildActivity(UpDataAppActivity.class, update[0]).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.iv_finish138).getVisibility()); // a forced update can't be closed
        // Granted before the tap that starts the download, so the screen is not held up asking the
        // reader for storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Reader.tap(screen.findViewById(R.id.yes110));
        Intent[] install = new Intent[1];
        Reader.waitUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // A view intent with the APK MIME type is how Android hands a package file to the system
        // installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    @Config(application = com.ralvivex.MyBaseApplication.class)
    public void anOptionalUpdateShowsAtLaunchUntilTheUserClosesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.forgetHkClientAndRoutes();
        JsonObject version = new JsonObject();
        version.addProperty("appType", 2);
        version.addProperty("versionNum", 121);
        version.addProperty("versionContent", "Word games");
        version.addProperty("downloadUrl", BackendServer.store().base + "static/app/app-1.2.1.apk");
        // versionStatus 2 is the optional kind, which the launch passes on as the showClose extra
        // asserted below.
        version.addProperty("versionStatus", 2);
        version.addProperty("serviceWechat", "first");
        BackendServer.store().insert("appVersions", version);
        Reader.signInHk("13900000221", true);
        Reader.signIn();

        // Building the main screen runs the launch's version check, which finds version 121 at the
        // backend.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] update = new Intent[1];
        Reader.waitUntil(() -> (update[0] = shadowOf(app).getNextStartedActivity()) != null
                && "com.dorratra.upDataApp".equals(update[0].getAction()));
        assertTrue(update[0].getBooleanExtra("showClose", false));
        UpDataAppActivity screen = Robolectric.buildActivity(UpDataAppActivity.class, update[0]).setup().get();
        screen.findViewById(R.id.iv_finish138).performClick();
        assertTrue(screen.isFinishing());

        version.addProperty("serviceWechat", "second"); // the next launch's answer, told by what it leaves in Preference
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the preference shows that the second launch's version check has finished, so
        // no update screen it would start can still be pending when the intents are drained.
        Reader.waitUntil(() -> "second".equals(Preference.getInstance().getServiceWechat()));
        // Every intent started since the close is checked, and none may be the update screen.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals("com.dorratra.upDataApp", started.getAction());
        }
    }
}
