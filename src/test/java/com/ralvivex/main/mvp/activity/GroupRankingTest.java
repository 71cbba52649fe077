package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;
import backend.Store;

/** I6: the class activity ranking puts the class whose members did the most today first. */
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
    }

    private static void activity(Store store, int user, int group, int num) {
        JsonObject done = new JsonObject();
        done.addProperty("userId", user);
        done.addProperty("classGroupId", group);
        done.addProperty("num", num);
        store.insert("groupActivities", done);
    }
}
