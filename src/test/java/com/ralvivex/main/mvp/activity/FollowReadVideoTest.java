package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.controller.VideoFileController;
import com.ralvivex.main.testing.Reader;
import com.tencent.ugc.TXUGCRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * F2: a follow-read video's segment is recorded over the downloaded sample (the camera and the video engine are
 * stand-ins), joined with it and previewed. (Publishing from the preview names the cover by an emptied string, so it
 * goes no further.)
 */
@RunWith(RobolectricTestRunner.class)
public class FollowReadVideoTest {

    /** the camera recorder is one for the app: a screen an earlier test left open may still hold it recording */
    @Before
    public void aFreshRecorder() {
        TXUGCRecord.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    @Test
    public void aRecordedSegmentIsJoinedWithTheSampleAndPreviewed() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // the sample's videos, as RepeatOfficialReadingActivity downloads them, and the info it hands on
        File videos = new VideoFileController().getStoryRootDirectory();
        videos.mkdirs();
        Files.write(new File(videos, "follow.mp4").toPath(), new byte[]{1});
        Files.write(new File(videos, "follow-silent.mp4").toPath(), new byte[]{1});
        String info = "{\"id\":1,\"bookId\":1,\"videoUrl\":\"follow.mp4\",\"noVoiceVideoUrl\":\"follow-silent.mp4\","
                + "\"timeClip\":\"0,3000\",\"videoTime\":3000,\"recordVideoPic\":\"cover.png\"}";
        Route.ToRepeatRecordActivity(app, 1, info, "qqabc://base/bookdetail?bookId=1", "750:1124", "normal", "1", 0, 0,
                "cover.png", "Bear Wakes Up", "1");
        RepeatRecordActivity record = Robolectric.buildActivity(RepeatRecordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the camera is up: the controls are bound
        record.findViewById(R.id.record130).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the segment ends by itself with the sample (3 s)
        Reader.waitUntil(() -> shadowOf(record).peekNextStartedActivity() != null);

        Intent next = shadowOf(record).getNextStartedActivity();
        assertEquals(RepeatPreviewActivity.class.getName(), next.getComponent().getClassName());
        File joined = new File(next.getStringExtra("outPath"));
        assertTrue(joined.length() > 0);
        assertEquals(3000, record.getRecordedDuration());
        RepeatPreviewActivity preview = Robolectric.buildActivity(RepeatPreviewActivity.class, next).setup().get();
        assertEquals(joined, preview.getOutPathFile());
    }
}
