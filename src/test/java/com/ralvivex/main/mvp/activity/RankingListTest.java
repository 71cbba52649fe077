/*
 * Drives the leaderboard screen against the backend store. Rows seeded into audioRecords,
 * traceReads and likes feed its boards, and the tests read the podium, the list under it and the
 * reader's own row once the screen has loaded them. The first test seeds works for four readers
 * and checks the order and the reader's place. The second seeds one like on a follow-read work,
 * checks the popularity tab's count, then removes those rows. The helper work inserts one scored
 * record per call.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.RankingListAdapter;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.Json;
import backend.Store;

/**
 * J1: the top-scorer leaderboard counts each reader's full-mark works, puts the most first, lists the places after the
 * podium and shows the reader's own place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp")
public class RankingListTest {

    @Test
    public void theBestScorerLeadsAndMyOwnPlaceIsShown() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        JsonObject best = store.newUser("13900000801");
        best.addProperty("nickName", "Top Reader");
        // Top Reader gets three 100s and a 99, so the podium shows 3次 rather than 4: only full
        // marks count.
        for (int score : new int[]{100, 100, 100, 99}) work(store, best.get("id").getAsInt(), score);
        // The signed-in reader gets two 100s, which makes two full marks and one fewer than Top
        // Reader, so second place.
        for (int score : new int[]{100, 100, 95, 90, 80}) work(store, user, score);
        // Two more readers with one full mark each take places 3 and 4, so place 4 is the list's
        // first row once the podium holds the top three.
        for (String phone : new String[]{"13900000802", "13900000803"}) work(store, store.newUser(phone).get("id").getAsInt(), 100);

        RankingListActivity activity = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        TextView firstName = activity.findViewById(R.id.first150).findViewById(R.id.name151);
        // The board fills after setup, so the name is awaited before the count beside it is read.
        Reader.waitUntil(() -> "Top Reader".contentEquals(firstName.getText()));
        assertEquals("Top Reader", firstName.getText().toString());
        assertEquals("3次", ((TextView) activity.findViewById(R.id.first150).findViewById(R.id.count151)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.recyclerView152);
        Reader.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View self = activity.findViewById(R.id.self152);
        TextView selfName = self.findViewById(R.id.name153);
        // The own-place row is awaited until it is visible and named, then compared with the
        // nickname the store holds for the signed-in reader.
        Reader.waitUntil(() -> self.getVisibility() == View.VISIBLE && selfName.getText().toString().startsWith("Reader"));
        assertEquals(store.byId("users", user).get("nickName").getAsString(), selfName.getText().toString());
        // Place 2 and the count 2 follow from the two full marks seeded above; the count text is
        // the number, a line break and the board's label.
        assertEquals("2", ((TextView) self.findViewById(R.id.idx153)).getText().toString());
        assertEquals("2\n满分次数", ((TextView) self.findViewById(R.id.day153)).getText().toString());
        // under the podium, place 4 is seen whole once the page is scrolled to it; the page's back closes it
        Reader.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Adapter position 0 is place 4, as the idx assertion shows; requestRectangleOnScreen with
        // immediate set scrolls the page so the whole row is in view before it is checked.
        View fourth = list.findViewHolderForAdapterPosition(0).itemView;
        fourth.requestRectangleOnScreen(new Rect(0, 0, fourth.getWidth(), fourth.getHeight()), true);
        assertEquals("4", ((TextView) fourth.findViewById(R.id.idx153)).getText().toString());
        assertTrue(Reader.whole(fourth));
        Reader.tap(activity.findViewById(R.id.back1000));
        assertTrue(activity.isFinishing());
    }

    /** J1: 人气榜 counts the likes of a reader's follow-read works too, as its rule says */
    @Test
    public void aLikedFollowReadWorkCountsOnThePopularityBoard() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        // the reader's follow-read work, liked once by another reader (likeType 5, as RepeatPlayActivity likes it)
        int trace = store.insert("traceReads", Json.o("userId", user, "bookId", 1)).get("id").getAsInt();
        store.insert("likes", Json.o("userId", store.newUser("13900000804").get("id").getAsInt(), "contentId", trace, "likeType", 5));

        RankingListActivity activity = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        Reader.tap(((TabLayout) activity.findViewById(R.id.tab150)).getTabAt(1).view); // 人气榜
        ViewPager pager = activity.findViewById(R.id.viewpager150);
        assertEquals(1, pager.getCurrentItem());
        // requireView throws if the popularity fragment's view has not been created yet, so the
        // tab switch above must already have built page 1.
        View self = ((RankingListAdapter) pager.getAdapter()).getFragment(1).requireView().findViewById(R.id.self152);
        TextView count = self.findViewById(R.id.day153);
        Reader.waitUntil(() -> count.getText().toString().endsWith("获赞次数"));
        // One like on the reader's follow-read work gives a count of 1.
        assertEquals("1\n获赞次数", count.getText().toString());
        // The seeded like and work are removed so later reads of the shared store do not count
        // them.
        store.remove("likes", o -> Json.i(o, "contentId") == trace && Json.i(o, "likeType") == 5);
        store.remove("traceReads", o -> Json.i(o, "id") == trace);
    }

    /**
     * Inserts one audio record for book 1 with the given score; a score of 100 is what the board
     * counts as a full mark.
     */
    private static void work(Store store, int userId, int score) {
        JsonObject w = new JsonObject();
        w.addProperty("userId", userId);
        w.addProperty("bookId", 1);
        w.addProperty("score", score);
        store.insert("audioRecords", w);
    }
}
