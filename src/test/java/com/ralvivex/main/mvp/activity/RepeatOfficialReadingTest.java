/*
 * Opens the follow-read screen for book 1 with the extras its route builds, taps its read-along
 * control, and waits for the record screen to be started. By then both videos must lie under the
 * story root directory, and the started intent must be able to set up the record screen.
 * Reader.downloads is called before the screen opens, and Reader.forgetDownloads runs after each
 * test.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralvivex.main.R;
import com.ralvivex.main.controller.VideoFileController;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** F2: "read along" under a book's follow-read video downloads its sound and silent videos, then opens the record screen. */
@RunWith(RobolectricTestRunner.class)
public class RepeatOfficialReadingTest {

    /**
     * Runs after each test whether it passes or fails, so what the downloads set up does not carry
     * into the next test.
     */
    @After
    public void forgetDownloads() throws Exception {
        Reader.forgetDownloads();
    }

    @Test
    public void bothVideosDownloadAndTheRecordScreenOpens() throws Exception {
        Reader.signIn();
        Reader.downloads();
        Application app = RuntimeEnvironment.getApplication();
        // what Route.ToOfficialReadingActivity builds for book 1's follow-read video
        Intent intent = new Intent(app, RepeatOfficialReadingActivity.class).putExtra("traceReadId", 1)
                .putExtra("scheme", "").putExtra("levelId", "1").putExtra("task", "normal").putExtra("difficultyId", "1");
        RepeatOfficialReadingActivity activity = Robolectric.buildActivity(RepeatOfficialReadingActivity.class, intent).setup().get();
        // The tap below waits until the screen has put up some status text.
        Reader.waitUntil(() -> !activity.getStatusText().isEmpty());

        activity.findViewById(R.id.toreading129).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the polling lambda hand the intent out.
        // getNextStartedActivity removes what it returns, so the intent is caught in the same call
        // that tests it.
        Reader.waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals(RepeatRecordActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(1, next[0].getIntExtra("traceReadId", 0));
        // kept under the names the backend gave, in the folder the record screen reads them from
        File videos = new VideoFileController().getStoryRootDirectory();
        assertTrue(new File(videos, "static/books/1/follow.mp4").length() > 0 && new File(videos, "static/books/1/follow-silent.mp4").length() > 0);
        // Setting up the record screen from the started intent checks that the extras it was given
        // are enough to build it.
        Robolectric.buildActivity(RepeatRecordActivity.class, next[0]).setup();
    }
}
