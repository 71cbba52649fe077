/*
 * Checks the picture preview against the backend. previewToTheEnd opens the preview, waits for
 * three pictures and presses next three times; the first case expects the colouring screen, then
 * sets the app resource isOpenPaint to "0" and expects an imgPreview study record instead. The
 * other cases enable a scratch card through an inserted appResources row and rub it away after a
 * pause and resume, and tap the bear while the store is held locked so the pictures arrive after
 * the tap. Each case that changes a store row restores or removes it in a finally block.
 */
package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.new_study.drawingboard.DrawingSelectActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import backend.BackendServer;
import backend.Json;

/**
 * E3: the picture preview shows the book's pages one by one; after the last one it goes on to colouring them (E4)
 * where the app's setting bookRead/isOpenPaint opens that way, else the step is recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class BookPreviewTest {

    @Test
    public void turningPastTheLastPictureGoesOnToColouringOrRecordsThePreviewStep() throws Exception {
        int user = Reader.signIn();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);

        // With painting true, the helper waits until the activity's finished flag is true before
        // it turns the pages.
        BookPreviewActivity activity = previewToTheEnd(info, true);
        assertTrue(activity.isFinishing());
        assertEquals(DrawingSelectActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Setting content to "0" on this row makes the next preview record its step instead of
        // opening colouring; finally puts "1" back so other cases see the default.
        JsonObject paint = BackendServer.store().first("appResources", o -> "isOpenPaint".equals(o.get("name").getAsString()));
        paint.addProperty("content", "0");
        try {
            previewToTheEnd(info, false);
            // The record is written after the pages are turned, so the test polls until this user
            // has any study record.
            Reader.waitUntil(() -> !BackendServer.store().where("studyRecords", o -> o.get("userId").getAsInt() == user).isEmpty());
        } finally {
            paint.addProperty("content", "1");
        }
        assertEquals("imgPreview", BackendServer.store().where("studyRecords",
                o -> o.get("userId").getAsInt() == user && o.get("bookId").getAsInt() == 1).get(0).get("module").getAsString());
    }

    private static BookPreviewActivity previewToTheEnd(BooKStudyInfoBean info, boolean painting) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookPreviewActivity.class).putExtra("bookId", 1)
                .putExtra("position", 0).putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        BookPreviewActivity activity = Robolectric.buildActivity(BookPreviewActivity.class, intent).setup().get();
        // Both must hold before the pages turn: three picture urls loaded and the finished flag
        // equal to the path expected.
        Reader.waitUntil(() -> activity.imageUrls.size() == 3 && activity.finished == painting);
        // Five seconds of looper time let the opening hint and any delayed setup play out before
        // the pager is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(3, activity.viewpager10.getAdapter().getCount());
        // Three pictures take three next clicks; the third is the one that goes past the last
        // picture.
        for (int page = 0; page < 3; page++) {
            activity.ivNext.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScratchCardCanBeScratchedOffAfterTheAppComesBack() throws Exception {
        int user = Reader.signIn();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        // A bookRead row that lists this book's difficulty id turns the scratch card on, e.g.
        // difficulty id 2 gives content "[2]"; finally removes it again.
        JsonObject scratchCard = BackendServer.store().insert("appResources", Json.o("group", "bookRead",
                "name", "openScratchTicketDifficultyIds", "content", "[" + info.getDifficultyId() + "]"));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookPreviewActivity.class).putExtra("bookId", 1)
                    .putExtra("position", 0).putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
            ActivityController<BookPreviewActivity> controller = Robolectric.buildActivity(BookPreviewActivity.class, intent).setup();
            BookPreviewActivity activity = controller.get();
            Reader.waitUntil(() -> activity.imageUrls.size() == 3 && activity.scratchReady);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // the bear's hint, then the card is laid
            // The card must still work after the activity has gone through pause and resume, which
            // is what this case asserts.
            controller.pause().resume();   // the reader switched away and back
            shadowOf(Looper.getMainLooper()).idle();

            View card = activity.svScratch;   // the reader rubs over the whole card
            // Strokes run down the card 10 px apart, each a down, a move across the full width and
            // an up; the loop stops early once the card is GONE, so a 300 px card takes at most 30
            // strokes.
            for (int y = 0; y < card.getHeight() && card.getVisibility() == View.VISIBLE; y += 10) {
                long t = SystemClock.uptimeMillis();
                card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
                card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
                card.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
            }
            assertEquals(View.GONE, card.getVisibility());   // scratched off: the picture shows
        } finally {
            BackendServer.store().remove("appResources", o -> o == scratchCard);
        }
    }

    @Test
    public void tappingTheBearBeforeThePicturesArriveStillPlaysThePreview() throws Exception {
        int user = Reader.signIn();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookPreviewActivity.class).putExtra("bookId", 1)
                .putExtra("position", 0).putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        BookPreviewActivity activity;
        // The lock is released when this block ends, and only then can the waitUntil below see the
        // pictures arrive.
        synchronized (BackendServer.store()) {   // the server answers only after the tap
            activity = Robolectric.buildActivity(BookPreviewActivity.class, intent).setup().get();
            activity.llBear.performClick();   // replay, while the pictures are still on their way
        }
        Reader.waitUntil(() -> activity.imageUrls.size() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // the bear speaks its hint to the end
        assertEquals(3, activity.viewpager10.getAdapter().getCount());
    }
}
