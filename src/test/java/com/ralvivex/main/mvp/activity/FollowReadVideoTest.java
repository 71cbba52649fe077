package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;
import com.tencent.ugc.TXUGCRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/**
 * F2: "read along" under a book's follow-read video downloads the sample's videos and opens the record screen; each
 * part of the sample's clip (the backend's own, two parts) is watched and recorded over it (the camera and the video
 * engine are stand-ins), and the recording is joined with it and previewed. (Publishing from the preview names the
 * cover by an emptied string, so it goes no further.)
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
        Reader.signIn();
        Reader.downloads();
        Application app = RuntimeEnvironment.getApplication();
        // what Route.ToOfficialReadingActivity builds for book 1's follow-read video
        Intent intent = new Intent(app, RepeatOfficialReadingActivity.class).putExtra("traceReadId", 1)
                .putExtra("scheme", "").putExtra("levelId", "1").putExtra("task", "normal").putExtra("difficultyId", "1");
        RepeatOfficialReadingActivity reading = Robolectric.buildActivity(RepeatOfficialReadingActivity.class, intent).setup().get();
        Reader.waitUntil(() -> !reading.getStatusText().isEmpty());
        reading.findViewById(R.id.toreading129).performClick();
        Intent[] next = new Intent[1];
        Reader.waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        RepeatRecordActivity record = Robolectric.buildActivity(RepeatRecordActivity.class, next[0]).setup().visible().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the camera is up: the controls are bound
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
}
