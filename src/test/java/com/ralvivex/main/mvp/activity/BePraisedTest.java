package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** J3: a like another reader gave my work shows in my messages' likes. */
@RunWith(RobolectricTestRunner.class)
public class BePraisedTest {

    @Test
    public void aLikeOfMyWorkIsListed() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        JsonObject work = new JsonObject();
        work.addProperty("userId", user);
        work.addProperty("bookId", 1);
        int workId = store.insert("audioRecords", work).get("id").getAsInt();
        int other = store.newUser("13900000999").get("id").getAsInt();
        JsonObject like = new JsonObject();
        like.addProperty("userId", other);
        like.addProperty("contentId", workId);
        store.insert("likes", like);

        BePraisedActivity activity = Robolectric.buildActivity(BePraisedActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.be_praised_rv120);
        Reader.waitUntil(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
    }
}
