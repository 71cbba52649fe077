/*
 * Writes a record of yesterday's app time for the signed-in user into the time-record folder and
 * calls startApp, then launches the splash screen and ends its video. It waits until the backend
 * store holds a useTimes row for that user, then checks the row's date and its time in whole
 * seconds. It also waits until the per-day upload file carries the up:true mark. The @After hook
 * clears the client and routes, so the next test starts without them.
 */
package com.ralvivex.main.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.utils.AppPrefs;
import com.ralvivex.main.R;
import com.ralvivex.main.m.MyTimeData;
import com.ralvivex.main.mvp.activity.PermissionDescPermissionsKt;
import com.ralvivex.main.mvp.activity.SplashActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/**
 * A4: the app time of a day that has ended is archived when the app comes back on a new day, and the next
 * launch sends it (in whole seconds) to the server; the archive is then marked as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class UseTimeUploadTest {

    @After
    public void forgetARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void yesterdaysAppTimeIsSentAtTheNextLaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int userId = Reader.signIn();
        // Taking now minus 24 hours and formatting it as yyyy-MM-dd gives the same string that is
        // later compared with the sent dateTime and used in the upload file's name.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - 24 * 3600_000L));
        MyTimeData day = new MyTimeData();
        day.setUserId(userId);
        day.setDateTime(yesterday);
        // 90 500 ms is stored here, and the server is expected to get 90, the whole seconds with
        // the 500 ms remainder dropped.
        day.setUseTime(90_500L);
        day.setTimeStart(-1L);
        String dir = new MyFileControl().getTimeRecordDir().getAbsolutePath();
        FileStore.write(dir, "apptime", JSON.toJSONString(day));
        UseTimeRecorder.create().startApp(); // what QCBModuleInit does when an activity resumes

        // The flag and the permissions are set before the splash activity is built, because setup
        // runs its create, start and resume straight away.
        AppPrefs.INSTANCE.saveFirstLaunchFlag(1);
        shadowOf(app).grantPermissions(PermissionDescPermissionsKt.getRequiredPermissions());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Calling the video's completion listener directly ends the splash video at once, without
        // playing it.
        shadowOf((VideoView) splash.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);

        Reader.waitUntil(() -> !BackendServer.store().where("useTimes", "userId", userId).isEmpty());
        List<JsonObject> sent = BackendServer.store().where("useTimes", "userId", userId);
        assertEquals(1, sent.size());
        assertEquals(yesterday, sent.get(0).get("dateTime").getAsString());
        assertEquals(90, sent.get(0).get("useTime").getAsInt());
        // The upload file is named up_, then the user id, then yesterday's date, and its text is
        // searched for the "up":"true" pair; the wait allows for the write coming after the server
        // call.
        Reader.waitUntil(() -> FileStore.read(dir + "/addUserUseTimeRecord", "up_" + userId + "_" + yesterday).contains("\"up\":\"true\""));
        assertTrue(FileStore.read(dir + "/addUserUseTimeRecord", "up_" + userId + "_" + yesterday).contains("\"up\":\"true\""));
    }
}
