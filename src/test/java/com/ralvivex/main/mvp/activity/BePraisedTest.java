/*
 * Seeds the backend with a work by the signed-in reader, plus one like, one comment and one share
 * of it by a second user. The test then checks the message hub's texts and counts for each of
 * these. It also checks that the hub's likes row opens a list holding that single like.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/**
 * J3: the messages hub shows the newest like, comment and share another reader gave my work, with their counts,
 * and the newest notice; the like opens in my messages' likes.
 */
@RunWith(RobolectricTestRunner.class)
public class BePraisedTest {

    @Test
    public void theHubShowsWhatOthersDidToMyWorkAndTheLikeIsListed() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        JsonObject work = new JsonObject();
        work.addProperty("userId", user);
        work.addProperty("bookId", 1);
        work.addProperty("name", "Bear Wakes Up");
        // The id in the row that the insert returns ties the three rows below to this work through
        // contentId.
        int workId = store.insert("audioRecords", work).get("id").getAsInt();
        JsonObject other = store.newUser("13900000999");
        // One row per table, all by the same other user with the same text, so the hub's like
        // count of 1 and the likes list's single item both come from this one like.
        for (String table : new String[]{"likes", "comments", "shares"}) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", other.get("id").getAsInt());
            row.addProperty("contentId", workId);
            row.addProperty("comment", "Lovely reading!");
            store.insert(table, row);
        }

        MessageHintActivity hub = Robolectric.buildActivity(MessageHintActivity.class).setup().get();
        TextView likes = hub.findViewById(R.id.be_praised_des120);
        // The hub fills in after an asynchronous load, so the other fields are read only once the
        // like text has arrived.
        Reader.waitUntil(() -> likes.getText().toString().contains("liked"));
        String who = other.get("nickName").getAsString();
        assertEquals(who + " liked your work Bear Wakes Up", likes.getText().toString());
        assertEquals("1", ((TextView) hub.findViewById(R.id.be_praised_red120)).getText().toString());
        assertEquals(who + ": Lovely reading!", ((TextView) hub.findViewById(R.id.news_des120)).getText().toString());
        assertEquals(who + " shared your work Bear Wakes Up", ((TextView) hub.findViewById(R.id.forward_dec120)).getText().toString());
        // The share row carries no date of its own, so the date shown must be today's, formatted
        // the way Store.today() gives it.
        assertEquals(Store.today(), ((TextView) hub.findViewById(R.id.forward_date120)).getText().toString());
        // The expected notice is read from the store's first activities row, not written as a
        // literal, so it matches whatever the backend holds.
        assertEquals(store.all("activities").get(0).get("content").getAsString(),
                ((TextView) hub.findViewById(R.id.little_assistant_des)).getText().toString());

        hub.findViewById(R.id.be_praised_rl120).performClick();
        // The likes screen is built from the intent that the row's click started.
        BePraisedActivity activity = Robolectric.buildActivity(BePraisedActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.be_praised_rv120);
        Reader.waitUntil(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
    }
}
