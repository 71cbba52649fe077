package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** A3: "check for updates" in settings finds the newer version at the server; the update screen downloads it and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads();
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
        version.addProperty("versionStatus", 1);
        version.addProperty("packageSize", 26);
        BackendServer.store().insert("appVersions", version);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.upversion).performClick();
        Intent[] update = new Intent[1];
        Reader.waitUntil(() -> (update[0] = shadowOf(app).getNextStartedActivity()) != null
                && "com.dorratra.upDataApp".equals(update[0].getAction()));
        assertEquals("com.dorratra.upDataApp", update[0].getAction());

        UpDataAppActivity screen = Robolectric.buildActivity(UpDataAppActivity.class, update[0]).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.iv_finish138).getVisibility()); // a forced update can't be closed
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.yes110).performClick();
        Intent[] install = new Intent[1];
        Reader.waitUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }
}
