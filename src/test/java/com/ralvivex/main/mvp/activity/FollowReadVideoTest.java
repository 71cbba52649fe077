package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;
import com.tencent.ugc.StandInMp4;
import com.tencent.ugc.TXUGCRecord;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;

/**
 * F2: "read along" under a book's follow-read video downloads the sample's videos and opens the record screen; each
 * part of the sample's clip (the backend's own, two parts) is watched and recorded over it (the camera and the video
 * engine are stand-ins), and the recording is joined with it and previewed. (Publishing from the preview names the
 * cover by an emptied string, so it goes no further.) A work of the book's follow-read list is saved from its player's
 * share sheet into the camera folder, liked and commented on.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowReadVideoTest {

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
    public void eachPartIsWatchedRecordedOverTheDownloadedSampleJoinedAndPreviewed() throws Exception {
        RepeatRecordActivity record = openRecordScreen();
        for (int part = 0; part < 2; part++) { // the clip "0,3000,6000": two parts of 3 s
            record.findViewById(R.id.yulan130).performClick(); // the part's sample is watched
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            record.findViewById(R.id.record130).performClick(); // the part ends by itself with its sample
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        }
        Reader.waitUntil(() -> shadowOf(record).peekNextStartedActivity() != null);

        Intent preview = shadowOf(record).getNextStartedActivity();
        assertEquals(RepeatPreviewActivity.class.getName(), preview.getComponent().getClassName());
        File joined = new File(preview.getStringExtra("outPath"));
        assertTrue(joined.length() > 0);
        assertEquals(2, record.getUgcRecord().getPartsManager().getPartsPathList().size());
        assertEquals(6000, record.getRecordedDuration());
        RepeatPreviewActivity shown = Robolectric.buildActivity(RepeatPreviewActivity.class, preview).setup().get();
        assertEquals(joined, shown.getOutPathFile());
    }

    @Test
    public void aClosedPreviewLeavesTheEventBus() throws Exception {
        Reader.signIn();
        File joined = File.createTempFile("joined", ".mp4");
        StandInMp4.write(joined.getPath(), 3000);
        // as Route.ToRepeatPreviewActivity opens it once the parts are joined
        Intent preview = new Intent(RuntimeEnvironment.getApplication(), RepeatPreviewActivity.class).putExtra("outPath", joined.getPath())
                .putExtra("dimensionRatio", "16:9").putExtra("scheme", "").putExtra("task", "normal").putExtra("levelId", "1").putExtra("difficultyId", "1");
        ActivityController<RepeatPreviewActivity> screen = Robolectric.buildActivity(RepeatPreviewActivity.class, preview).setup();
        screen.pause().stop().destroy(); // the reader goes back
        assertFalse(EventBus.getDefault().isRegistered(screen.get()));
    }

    @Test
    public void deletingTheOnlyRecordedPartHidesTheDeleteButton() throws Exception {
        RepeatRecordActivity record = openRecordScreen();
        record.findViewById(R.id.yulan130).performClick(); // the first part's sample, then the part recorded over it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.findViewById(R.id.record130).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, record.getUgcRecord().getPartsManager().getPartsPathList().size());

        Reader.forgetTaps();
        Reader.tap(record.findViewById(R.id.delete130)); // 确定删除上一段录音 … 确定
        Reader.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right136));
        assertEquals(0, record.getUgcRecord().getPartsManager().getPartsPathList().size());
        assertEquals(View.GONE, record.findViewById(R.id.delete130).getVisibility()); // nothing left to delete
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aWorksSaveLeavesItsVideoInTheCameraFolder() throws Exception {
        Reader.signIn();
        Reader.downloads();
        String video = BackendServer.store().base + "static/works/trace.mp4";
        RepeatPlayActivity player = player(work(video), video);
        Reader.tap(player.findViewById(R.id.rl_share133));
        Reader.tap(ShadowDialog.getLatestDialog().findViewById(R.id.savebotton)); // 保存到本地
        File saved = new File(Environment.getExternalStoragePublicDirectory("DCIM"), "Camera/" + video);
        Reader.waitUntil(() -> player.findViewById(R.id.saveLocal131).getVisibility() == View.GONE); // "已保存至相册"

        assertArrayEquals(Reader.fetch(video), Files.readAllBytes(saved.toPath()));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aWorksLikeAndCommentCountButACommentsLikeDoesNot() throws Exception {
        int reader = Reader.signIn();
        String video = BackendServer.store().base + "static/works/trace.mp4";
        int id = work(video);
        // another reader liked a comment that has the work's number (a work's comment is liked with type 4, a follow-read work's with 6)
        JsonObject commentLike = new JsonObject();
        commentLike.addProperty("userId", BackendServer.store().newUser("13900000783").get("id").getAsInt());
        commentLike.addProperty("contentId", id);
        commentLike.addProperty("likeType", 4);
        JsonObject workLike = commentLike.deepCopy(); // and one reader liked the work itself
        workLike.addProperty("likeType", 5);
        BackendServer.store().insert("likes", commentLike);
        BackendServer.store().insert("likes", workLike);
        RepeatPlayActivity player = player(id, video);
        assertEquals("1", ((TextView) player.findViewById(R.id.love_sum133)).getText().toString());

        Reader.tap(player.findViewById(R.id.rl_love133));
        Reader.waitUntil(() -> player.getLikeId() != 0);
        assertEquals("2", ((TextView) player.findViewById(R.id.love_sum133)).getText().toString()); // counted on from the work's count
        RepeatPlayActivity again = player(id, video);
        assertEquals("2", ((TextView) again.findViewById(R.id.love_sum133)).getText().toString());
        assertTrue(again.getLikeId() != 0); // the red heart

        // the reader comments on it from the player's comment sheet; opened again, the player counts that comment
        Reader.tap(again.findViewById(R.id.rl_comment133));
        Reader.waitUntil(() -> again.findViewById(R.id.et_send_commnet127) != null);
        ((EditText) again.findViewById(R.id.et_send_commnet127)).setText("Well read!");
        Reader.forgetTaps();
        Reader.tap(again.findViewById(R.id.iv_send127));
        Reader.waitUntil(() -> !BackendServer.store().where("comments", "userId", reader).isEmpty());
        assertEquals(id, BackendServer.store().where("comments", "userId", reader).get(0).get("contentId").getAsInt());
        assertEquals("1", ((TextView) player(id, video).findViewById(R.id.comment_sum133)).getText().toString());
    }

    /** a follow-read work of book 1 by another reader */
    private static int work(String video) {
        JsonObject work = new JsonObject();
        work.addProperty("userId", BackendServer.store().newUser("13900000782").get("id").getAsInt());
        work.addProperty("bookId", 1);
        work.addProperty("videoUrl", video);
        return BackendServer.store().insert("traceReads", work).get("id").getAsInt();
    }

    /** the work's player, opened as Route.ToRepeatPlayActivity opens a work of the book's follow-read list */
    private static RepeatPlayActivity player(int id, String video) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepeatPlayActivity.class)
                .putExtra("url", video).putExtra("id", id).putExtra("bookId", 1).putExtra("scheme", "").putExtra("traceId", 1);
        RepeatPlayActivity player = Robolectric.buildActivity(RepeatPlayActivity.class, intent).setup().get();
        Reader.waitUntil(() -> player.getAuthorId() != 0); // the work's counts are in
        Reader.forgetTaps();
        return player;
    }

    /** "read along" under book 1's follow-read video, as Route.ToOfficialReadingActivity opens it: the record screen, its camera up */
    private static RepeatRecordActivity openRecordScreen() throws Exception {
        Reader.signIn();
        Reader.downloads();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, RepeatOfficialReadingActivity.class).putExtra("traceReadId", 1)
                .putExtra("scheme", "").putExtra("levelId", "1").putExtra("task", "normal").putExtra("difficultyId", "1");
        RepeatOfficialReadingActivity reading = Robolectric.buildActivity(RepeatOfficialReadingActivity.class, intent).setup().get();
        Reader.waitUntil(() -> !reading.getStatusText().isEmpty());
        reading.findViewById(R.id.toreading129).performClick();
        Intent[] next = new Intent[1];
        Reader.waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        RepeatRecordActivity record = Robolectric.buildActivity(RepeatRecordActivity.class, next[0]).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the camera is up: the controls are bound
        return record;
    }
}
