package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.m.RankingItemModelType;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.graphql.GetTopActivityListQuery;

import backend.BackendServer;
import backend.Store;

/**
 * I6: the class activity ranking puts the class whose members did the most today first; a class's contribution board
 * (its talk screen's third tab) puts its most active member first, and its rule link tells how the board counts.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRankingTest {

    @Test
    public void theMostActiveClassLeadsTodaysRanking() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        JsonObject busy = new JsonObject();
        busy.addProperty("groupName", "Moon Club");
        int moon = store.insert("groups", busy).get("id").getAsInt();
        activity(store, user, moon, 500);
        activity(store, user, 1, 1);

        GroupRankingListActivity activity = Robolectric.buildActivity(GroupRankingListActivity.class).setup().get();
        TextView first = activity.findViewById(R.id.first150).findViewById(R.id.name151);
        // the podium is filled half a second after the answer: the main looper's clock moves on while waiting
        for (int i = 0; i < 100 && !"Moon Club".contentEquals(first.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("Moon Club", first.getText().toString());
        assertEquals("500活跃度",
                ((TextView) activity.findViewById(R.id.first150).findViewById(R.id.count151)).getText().toString());
        // a class board has no own place: no empty own row lies under its places
        assertFalse(activity.findViewById(R.id.self152).isShown());
    }

    /** a ranking answer that brings only an error: the loading circle goes and the reader is told why */
    @Test
    public void aRankingAnswerOfOnlyAnErrorEndsTheLoadingAndSaysSo() throws Exception {
        Reader.signIn();
        GroupRankingListActivity activity = Robolectric.buildActivity(GroupRankingListActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress150).getVisibility());
        new RankingLoadCallback(activity, RankingItemModelType.DAY).onResponse(
                Response.<GetTopActivityListQuery.Data>builder(new GetTopActivityListQuery(Input.fromNullable(1)))
                        .errors(Collections.singletonList(new Error("the ranking is being counted", Collections.emptyList(),
                                Collections.emptyMap()))).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.progress150).getVisibility());
        assertTrue(Reader.latestToast().contains("the ranking is being counted"));
    }

    @Test
    public void aClassContributionBoardPutsItsMostActiveMemberFirstAndTellsItsRule() throws Exception {
        int user = Reader.signIn();
        String group = Reader.classGroup("Moon Club");
        activity(BackendServer.store(), user, Integer.parseInt(group), 500);
        Application app = RuntimeEnvironment.getApplication();
        Route.ToGroupTalkActivity(app, group, false);
        GroupTalkActivity talk = Robolectric.buildActivity(GroupTalkActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ArrayList<View> tab = new ArrayList<>();
        talk.findViewById(R.id.tabLayout139).findViewsWithText(tab, "贡献榜", View.FIND_VIEWS_WITH_TEXT);
        Reader.tap(tab.get(0));
        Reader.waitUntil(() -> talk.findViewById(R.id.first165) != null);
        TextView count = talk.findViewById(R.id.first165).findViewById(R.id.count151);
        ViewPager pages = talk.findViewById(R.id.viewpager139); // its tab scrolls the board in
        for (int i = 0; i < 100 && !("500活跃度".contentEquals(count.getText()) && pages.getScrollX() == 2 * pages.getWidth()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pages.computeScroll(); // what drawing a frame does for the pager's scroll
        }
        assertEquals("500活跃度", count.getText().toString());
        Reader.tap(talk.findViewById(R.id.rl_intro));
        assertEquals("规则说明", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hint155)).getText().toString());
    }

    private static void activity(Store store, int user, int group, int num) {
        JsonObject done = new JsonObject();
        done.addProperty("userId", user);
        done.addProperty("classGroupId", group);
        done.addProperty("num", num);
        store.insert("groupActivities", done);
    }
}
