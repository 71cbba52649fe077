package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import backend.Store;

/** F3: a reader watches another reader's work, likes it (which also keeps it among the favourites) and comments on it. */
@RunWith(RobolectricTestRunner.class)
public class WatchWorkTest {

    @Test
    public void aLikeAndACommentOnAnotherReadersWorkAreStored() throws Exception {
        int reader = Reader.signIn();
        Store store = BackendServer.store();
        int owner = store.newUser("13900000777").get("id").getAsInt();
        JsonObject work = new JsonObject();
        work.addProperty("userId", owner);
        work.addProperty("bookId", 1);
        work.addProperty("name", "Bear Wakes Up");
        int workId = store.insert("audioRecords", work).get("id").getAsInt();

        // as Route.ToHomeWorkDetailActivity starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeWorkDetailActivty.class);
        intent.putExtra("record_id", workId);
        intent.putExtra("user_id", owner);
        HomeWorkDetailActivty activity = Robolectric.buildActivity(HomeWorkDetailActivty.class, intent).setup().get();
        Reader.waitUntil(() -> activity.getWorkDetails() != null);

        activity.findViewById(R.id.rl_like127).performClick();
        Reader.waitUntil(() -> !store.where("favorites", "userId", reader).isEmpty());
        List<JsonObject> likes = store.where("likes", "userId", reader);
        assertEquals(1, likes.size());
        assertEquals(workId, likes.get(0).get("contentId").getAsInt());
        assertEquals(String.valueOf(workId), store.where("favorites", "userId", reader).get(0).get("contentId").getAsString());

        Thread.sleep(500); // the screen ignores a tap within half a second of the last
        activity.findViewById(R.id.rl_commnet127).performClick();
        Reader.waitUntil(() -> activity.findViewById(R.id.et_send_commnet127) != null);
        ((EditText) activity.findViewById(R.id.et_send_commnet127)).setText("Lovely reading!");
        Thread.sleep(500);
        activity.findViewById(R.id.iv_send127).performClick();
        Reader.waitUntil(() -> !store.where("comments", "userId", reader).isEmpty());
        JsonObject comment = store.where("comments", "userId", reader).get(0);
        assertEquals("Lovely reading!", comment.get("comment").getAsString());
        assertEquals(workId, comment.get("contentId").getAsInt());
    }
}
