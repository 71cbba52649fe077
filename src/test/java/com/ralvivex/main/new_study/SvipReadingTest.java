/*
 * Checks the SVIP study screens under Robolectric against an in-process backend whose store the
 * tests read and write directly. Each test first sets the signed-in user's type in that store. It
 * then builds an activity with the same four extras (bookId, position, studyType and the
 * BooKStudyInfoBean fetched for the user) and polls the activity's fields, which fill in later.
 * The aloud-reading test moves the main looper's clock forward so takes end and scores arrive,
 * turns pages with swipeOn, and ends by reading the study record saved on the server.
 */
package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import backend.BackendServer;

/**
 * E8: the intensive (advanced) reading steps are open to SVIP readers only; the teacher's video leads on to reading
 * with the teacher; reading aloud scores each sentence and saves the step.
 */
@RunWith(RobolectricTestRunner.class)
public class SvipReadingTest {

    /**
     * Signs a new reader in and sets the type property on that user's stored JSON, so whatever the
     * app fetches from the backend afterwards carries this type; returns the user id.
     */
    private static int reader(String userType) {
        int user = Reader.signIn();
        BackendServer.store().byId("users", user).addProperty("type", userType);
        return user;
    }

    @Test
    public void theAdvancedStepsOpenOnlyToSvipReaders() throws Exception {
        reader("1");
        assertEquals(View.GONE, Reader.studyHub().llUpRead.getVisibility());
        // A second sign-in with type "6"; studyHub is called again after the change, so the check
        // sees the hub for this reader.
        reader("6");
        assertEquals(View.VISIBLE, Reader.studyHub().llUpRead.getVisibility());
    }

    @Test
    public void theTeachersVideoLeadsOnToReadingWithTheTeacher() throws Exception {
        int user = reader("5");
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SvipTeacherReadActivity.class).putExtra("bookId", 1).putExtra("position", 0)
                .putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        SvipTeacherReadActivity activity = Robolectric.buildActivity(SvipTeacherReadActivity.class, intent).setup().get();
        // The video URL is filled in after the server answers; the assertion after the wait fails
        // the test if the URL never took this form.
        Reader.waitUntil(() -> activity.videoUrl.endsWith("static/books/1/follow.mp4"));
        assertTrue(activity.videoUrl.endsWith("static/books/1/follow.mp4"));

        activity.tvReadFollowTeacher.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SvipTeacherAndMeReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bookId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readingAloudScoresEachSentenceAndSavesTheStep() throws Exception {
        int user = reader("6");
        Reader.appLike();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Reader.speaks(15000); // a take stops by itself after 20 s
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        int position = 0; // the book's aloud-reading step, as the hub hands it on
        // Finds the index of the first advanced step whose module is "bookRead"; with no such step
        // the get call throws and the test fails.
        while (!info.getAdvanceStep().get(position).getModule().equals("bookRead")) {
            position++;
        }
        Intent intent = new Intent(app, SvipAloudReadActivity.class).putExtra("bookId", 1).putExtra("position", position)
                .putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        // visible() attaches the window, which swipeOn needs: its checks of isShown and the
        // visible rectangle would fail on a detached pager.
        SvipAloudReadActivity activity = Robolectric.buildActivity(SvipAloudReadActivity.class, intent).setup().visible().get();
        Reader.waitUntil(() -> activity.sentences.size() == 3);

        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                swipeOn(activity.viewpager);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Reader.tap(activity.rlRecord);
            // Idling 21 s of looper time passes the take's self-stop, so scoring begins without a
            // second tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            int page = i;
            Reader.waitUntil(() -> activity.results.get(page) != null);
            assertEquals(75, activity.results.get(i).getResult().getOverall());
            // One detail per word: the sentence is split on single spaces, so "The sun is up."
            // would need four details.
            assertEquals(activity.sentences.get(i).getSentenceContent().split(" ").length, activity.results.get(i).getResult().getDetails().size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the score shows, then the take plays back
        }
        assertEquals("75分", activity.tvScore11.getText().toString());
        Reader.tap(activity.llMyVoice); // the reader's take, played again
        assertEquals(View.GONE, activity.ivVoiceBg.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the pages turn once it has played
        swipeOn(activity.viewpager); // past the last sentence: the step is done
        // Wait until any record exists for this user, then require the first to be the
        // aloud-reading module.
        Reader.waitUntil(() -> !BackendServer.store().where("studyRecords", "userId", user).isEmpty());
        assertEquals("bookRead", BackendServer.store().where("studyRecords", "userId", user).get(0).get("module").getAsString());
    }

    /** a finger drawn from right to left across the pager, given to the window (the pager's page must be seen) */
    private static void swipeOn(ViewPager pager) {
        Rect seen = new Rect();
        // The pager must be on screen and more than half the window tall, so the drag's centre
        // line lands on it.
        assertTrue(pager.isShown() && pager.getGlobalVisibleRect(seen) && seen.height() > pager.getRootView().getHeight() / 2);
        View window = pager.getRootView();
        long t = SystemClock.uptimeMillis();
        float y = seen.exactCenterY();
        // The drag runs from 90% of the visible width to 10%: with a 1000-pixel-wide pager at left
        // 0 it starts at 900, moves in eight 100-pixel steps 10 ms apart to 100, and lifts there
        // at 90 ms.
        float from = seen.left + seen.width() * 0.9f;
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int k = 1; k <= 8; k++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, from - k * seen.width() * 0.1f, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, from - seen.width() * 0.8f, y, 0));
        // One second of looper time runs the callbacks the pager posted for the swipe before its
        // scroll is driven by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // the settling scroll, as drawing frames would run it: to its end, then done
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
