package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** J1: the reader with the best-scored work stands first on the top scorers' board. */
@RunWith(RobolectricTestRunner.class)
public class RankingListTest {

    @Test
    public void theBestScoredReaderIsFirstOnTheBoard() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        JsonObject work = new JsonObject();
        work.addProperty("userId", user);
        work.addProperty("bookId", 1);
        work.addProperty("score", 1000);
        store.insert("audioRecords", work);
        String name = store.byId("users", user).get("nickName").getAsString();

        RankingListActivity activity = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        TextView first = activity.findViewById(R.id.first150).findViewById(R.id.name151);
        Reader.waitUntil(() -> first.getText().length() > 0);

        assertEquals(name, first.getText().toString());
    }
}
