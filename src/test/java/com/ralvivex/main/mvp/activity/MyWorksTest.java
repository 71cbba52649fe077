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

/** F4: my works lists the dubbing works the backend holds for the reader. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    @Test
    public void theReadersWorkIsListed() throws Exception {
        int user = Reader.signIn();
        JsonObject work = new JsonObject();
        work.addProperty("userId", user);
        work.addProperty("bookId", 1);
        work.addProperty("name", "Bear Wakes Up");
        work.addProperty("score", 90);
        BackendServer.store().insert("audioRecords", work);

        MyWorksActivity activity = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        Reader.waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
