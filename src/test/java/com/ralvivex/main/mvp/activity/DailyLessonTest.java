package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.testing.Reader;
import com.tencent.ugc.StandInMp4;
import com.tencent.ugc.TXUGCRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * F5: the daily lesson screen, opened by its link, shows the day's sentence from the server; "to finish" downloads
 * the sentence's videos and opens the record screen over them, whose recording is joined and previewed (the camera
 * and the video engine are stand-ins); the preview's 发布 uploads the video and its cover and saves the day's work.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyLessonTest {

    /** the camera recorder is one for the app: a screen an earlier test left open may still hold it recording */
    @Before
    public void aFreshRecorder() {
        TXUGCRecord.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    @After
    public void forgetDownloads() throws Exception {
        Reader.forgetDownloads();
    }

    @Test
    public void aDayWithoutASentenceShowsNoError() throws Exception {
        Reader.signIn();
        List<JsonObject> sentences = BackendServer.store().all("daySentences");
        BackendServer.store().remove("daySentences", o -> true); // the server has no sentence for the day
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryDayLessonActivity.class)
                    .setData(Uri.parse("qqabc://base/everyDayLesson?dateStr=" + backend.Store.today()));
            EveryDayLessonActivity activity = Robolectric.buildActivity(EveryDayLessonActivity.class, intent).setup().get();
            Reader.waitUntil(() -> activity.getDaySentenceInfo() != null);
            shadowOf(Looper.getMainLooper()).idle();

            assertNull(ShadowToast.getLatestToast());
        } finally {
            for (JsonObject d : sentences) BackendServer.store().insert("daySentences", d);
        }
    }

    @Test
    public void aWorksVideoPlaysFromTheServer() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // a tap on a work in the list: its video's address, prefixed, goes to the player screen
        Route.ToEveryDayLessonPlayActivity(app, ApiClient.prependUrlPrefix(BackendServer.store().url("static/sentences/1.mp4")));
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<EveryDayLessonPlayActivity> screen = Robolectric.buildActivity(EveryDayLessonPlayActivity.class, intent).setup();
        Player player = screen.get().getPlayer();
        // the player's clock runs with the main looper's: ten seconds of it, time for a failing load's retries
        for (int i = 0; i < 200 && player.getPlayerError() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertNull(player.getPlayerError());
        assertFalse(player.getCurrentTimeline().isEmpty()); // the video's movie is read from the server
        screen.pause().stop().destroy();
    }

    @Test
    public void theDaysSentenceIsShownDownloadedRecordedAndPublished() throws Exception {
        Reader.signIn();
        Reader.downloads();
        Application app = RuntimeEnvironment.getApplication();
        String today = backend.Store.today();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/everyDayLesson?dateStr=" + today));
        ActivityInfo handler = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(handler.packageName, handler.name); // the link's filter names the lesson screen
        EveryDayLessonActivity activity = Robolectric.buildActivity(EveryDayLessonActivity.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.tv_content128);
        Reader.waitUntil(() -> content.getText().toString().startsWith("【"));

        String shown = content.getText().toString();
        boolean fromServer = false;
        for (JsonObject d : BackendServer.store().all("daySentences")) {
            fromServer |= shown.equals("【" + d.get("labelName").getAsString() + "】" + d.get("description").getAsString());
        }
        assertTrue(shown, fromServer);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share128).getVisibility());
        // the video has its room and the sentence, its count, share and "to finish" are seen whole under it
        assertTrue(activity.findViewById(R.id.player128).getHeight() >= activity.getResources().getDisplayMetrics().density * 160);
        for (int id : new int[]{R.id.tv_content128, R.id.tv_people_finsh128, R.id.share128, R.id.to_finish128}) {
            assertTrue(Reader.whole(activity.findViewById(id)));
        }

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Reader.forgetTaps();
        Reader.tap(activity.findViewById(R.id.to_finish128));
        Intent[] next = new Intent[1];
        Reader.waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(EveryDayLessonRecordActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(new File(next[0].getStringExtra("nosoundurl")).length() > 0); // the downloaded video it records over

        EveryDayLessonRecordActivity record = Robolectric.buildActivity(EveryDayLessonRecordActivity.class, next[0])
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View button = record.findViewById(R.id.record133);
        Reader.waitUntil(() -> Reader.draws(button)); // its animated picture loads
        Reader.tap(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(record.isRecording() && Reader.draws(button) && Reader.whole(button)); // seen during the take
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17)); // the take ends by itself at its longest
        Reader.waitUntil(() -> shadowOf(record).peekNextStartedActivity() != null);
        Intent preview = shadowOf(record).getNextStartedActivity();
        assertEquals(EveryDayLessonPreviewActivity.class.getName(), preview.getComponent().getClassName());

        EveryDayLessonPreviewActivity publisher = Robolectric.buildActivity(EveryDayLessonPreviewActivity.class, preview).setup().get();
        ArrayList<View> publish = new ArrayList<>();
        publisher.getWindow().getDecorView().findViewsWithText(publish, "发布", View.FIND_VIEWS_WITH_TEXT);
        int sentence = preview.getIntExtra("sentence_id", 0);
        int before = BackendServer.store().where("daySentenceWorks", "daySentenceId", sentence).size();
        publish.get(0).performClick();
        Reader.waitUntil(publisher::isFinishing);
        assertEquals("发布成功", Reader.latestToast());
        List<JsonObject> works = BackendServer.store().where("daySentenceWorks", "daySentenceId", sentence);
        assertEquals(before + 1, works.size());
        JsonObject work = works.get(works.size() - 1);
        assertEquals(new File(publisher.getVideoPath()).length(),
                Reader.fetch(BackendServer.store().url(work.get("videoUrl").getAsString())).length);
        assertTrue(Reader.fetch(BackendServer.store().url(work.get("videoPic").getAsString())).length > 0);
    }

    @Test
    public void aTakeTheStorageCannotKeepIsReportedAsFailed() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        File lesson = File.createTempFile("lesson", ".mp4");
        StandInMp4.write(lesson.getPath(), 1000);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // as Route.ToEveryDayLessonRecordActivity opens it over a one-second sentence video
        Intent intent = new Intent(app, EveryDayLessonRecordActivity.class).putExtra("type", 5).putExtra("duration", 1000L)
                .putExtra("nosoundurl", lesson.getPath()).putExtra("sentence_id", 1).putExtra("record_config_fps", 0);
        EveryDayLessonRecordActivity record = Robolectric.buildActivity(EveryDayLessonRecordActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View button = record.findViewById(R.id.record133);
        Reader.waitUntil(() -> Reader.draws(button));
        Reader.tap(button);
        new File(record.getRecordPath()).mkdirs(); // the take's file can't be written where it goes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the take ends by itself

        assertFalse(record.isRecording());
        assertEquals("录制失败", ShadowToast.getTextOfLatestToast());
    }
}
