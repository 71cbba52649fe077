package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiException;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;

import io.reactivex.disposables.CompositeDisposable;

import backend.BackendServer;

/**
 * F1: dubbing a picture book page by page, on the record screen as Route.ToRecordActivity opens it (from the
 * book, and from my works to dub a work again): each page's take is scored by the voice evaluation engine and kept;
 * closing the screen saves the work as a draft, the end page's button publishes it; my works lists it either way.
 */
@RunWith(RobolectricTestRunner.class)
public class DubBookTest {

    private static RecordActivity open(int recordId) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/bear/record?bookId=1&coverUrl=c.png&recordId="
                + recordId + "&mode=com/ralvivex/main/record&levelId=0"));
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpage119);
        Reader.waitUntil(() -> pager.getAdapter() != null);
        return activity;
    }

    /** each of the book's 3 pages recorded and scored, on the record screen opened for a new work */
    private static RecordActivity recordEachPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Reader.speaks(1800); // the reader speaks for 1.8 s of each take; a take lasts as long as the page's reading
        RecordActivity activity = open(0);
        ViewPager pager = activity.findViewById(R.id.viewpage119);
        assertEquals("1 / 3", ((TextView) activity.findViewById(R.id.pageno119)).getText().toString());
        assertEquals("Bear Wakes Up", ((TextView) activity.findViewById(R.id.bookname119)).getText().toString());
        assertFalse(activity.isPassed());

        // the page, its listen and score buttons and the record button are seen whole, under the book's name
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // laid out with the pages
        for (int step = 0; step < 2; step++) { // the first-run help over the screen: its "next", then its "好的"
            ViewGroup help = activity.getWindow().getDecorView().findViewWithTag("com/ralvivex/main/help");
            for (int i = 0; help != null && i < help.getChildCount(); i++) {
                View button = help.getChildAt(i);
                if (button.hasOnClickListeners()) {
                    Reader.waitUntil(() -> Reader.draws(button)); // its picture loads
                    Reader.tap(button);
                    break;
                }
            }
        }
        for (int id : new int[]{R.id.close119, R.id.viewpage119, R.id.score119, R.id.standedsound119, R.id.record119}) {
            assertTrue(activity.getResources().getResourceEntryName(id), Reader.whole(activity.findViewById(id)));
        }
        int[] scores = {90, 78, 69}; // 1.8 s of the pages' 2.0, 2.3 and 2.6 s
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the page's reading plays first
            Reader.forgetTaps(); // the record button's ClickThrottle drops a tap within half a second of the last
            Reader.tap(activity.findViewById(R.id.record119));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the take ends by itself
            Reader.waitUntil(() -> activity.getCurrentPageModel().getScore() > 0 && !activity.isLoading());
            assertEquals(scores[page], activity.getCurrentPageModel().getScore());
            TextView score = activity.findViewById(R.id.fen119); // the take's score is seen over the page
            assertEquals(String.valueOf(scores[page]), score.getText().toString());
            assertTrue("fen119", Reader.whole(score));
            assertTrue(activity.isPassed());
        }
        return activity;
    }

    /** my works, once it lists the reader's works; returns the first row's status */
    private static String myWorksFirstStatus() throws Exception {
        MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        RecyclerView list = works.findViewById(R.id.recyclerView);
        Reader.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void eachPageIsRecordedAndScoredAndTheDraftIsListedInMyWorks() throws Exception {
        int user = Reader.signIn();
        RecordActivity activity = recordEachPage();

        Reader.tap(activity.findViewById(R.id.close119));
        Reader.waitUntil(() -> !BackendServer.store().where("audioRecords", "userId", user).isEmpty());
        JsonObject work = BackendServer.store().where("audioRecords", "userId", user).get(0);
        assertEquals(3, work.getAsJsonArray("recordItems").size());
        assertEquals(79, work.get("score").getAsInt());
        assertEquals("Unpublished", myWorksFirstStatus());
    }

    @Test
    public void theEndPagePublishesTheWork() throws Exception {
        int user = Reader.signIn();
        RecordActivity activity = recordEachPage();
        ViewPager pager = activity.findViewById(R.id.viewpage119);
        pager.setCurrentItem(3, false); // the end page: the book, and the publish button (at once: no frames draw here)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bear Wakes Up", ((TextView) activity.findViewById(R.id.simple_book_name)).getText().toString());

        Reader.forgetTaps();
        Reader.tap(activity.findViewById(R.id.rl_publish_any_way)); // each page's take is uploaded, then the work
        Reader.waitUntil(() -> activity.getRecordId() != 0); // the screen took the answer (the server holds the work a moment before)
        JsonObject work = BackendServer.store().where("audioRecords", "userId", user).get(0);
        assertEquals(1, work.get("type").getAsInt());
        assertEquals(3, work.getAsJsonArray("recordItems").size());
        for (JsonElement item : work.getAsJsonArray("recordItems")) {
            assertTrue(Reader.fetch(BackendServer.store().url(item.getAsJsonObject().get("recordUrl").getAsString())).length > 0);
        }
        Reader.tap(activity.findViewById(R.id.close119)); // published: no draft besides
        assertEquals(1, BackendServer.store().where("audioRecords", "userId", user).size());
        assertEquals("Have published", myWorksFirstStatus());
    }

    @Test
    public void aWorkDubbedAgainOpensWithItsRecordings() throws Exception {
        int user = Reader.signIn();
        JsonObject item = new JsonObject();
        item.addProperty("bookDetailId", 101);
        item.addProperty("recordUrl", "records/101.aac");
        item.addProperty("score", 80);
        item.addProperty("recordTime", 2000);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject work = new JsonObject();
        work.addProperty("userId", user);
        work.addProperty("bookId", 1);
        work.add("recordItems", items);
        int workId = BackendServer.store().insert("audioRecords", work).get("id").getAsInt();

        RecordActivity activity = open(workId);

        assertEquals("records/101.aac", activity.getCurrentPageModel().getRecordSoundUrl());
        assertTrue(activity.isPassed());
    }

    /** the book's pages fail to load: the server's reason is shown, or without one what failed, never an empty toast */
    @Test
    public void aFailedLoadOfThePagesShowsWhy() throws Exception {
        Reader.signIn();
        RecordActivity activity = open(0);
        RecordBookCallback pages = new RecordBookCallback(activity, new CompositeDisposable());

        pages.onError(new ApiException(500, "This book is no longer available"));
        assertEquals("This book is no longer available", Reader.latestToast());
        IOException offline = new IOException("Failed to connect");
        pages.onError(offline);
        assertEquals(offline.toString(), Reader.latestToast());
    }
}
