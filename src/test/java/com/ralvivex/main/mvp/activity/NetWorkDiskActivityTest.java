package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookCloudBean;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.J;

/**
 * The network disk (C6): the book list a reader saved to the disk is listed with its books'
 * count, and tapping it opens the list's page as a disk list (type 1).
 */
@RunWith(RobolectricTestRunner.class)
public class NetWorkDiskActivityTest {

    @Test
    public void theSavedListIsShownAndOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        int reader = Reader.signIn();
        BackendServer.store().insert("cloudLists", J.o("userId", reader, "bookListId", 2));

        NetWorkDiskActivity activity = Robolectric.buildActivity(NetWorkDiskActivity.class,
                new Intent(app, NetWorkDiskActivity.class)).setup().get();
        Reader.waitUntil(() -> !activity.getAdapter().getData().isEmpty());
        assertEquals(1, activity.getAdapter().getData().size());
        BookCloudBean list = activity.getAdapter().getData().get(0);
        assertEquals("Animal World", list.getName());

        RecyclerView rows = activity.findViewById(R.id.recyclerView143);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        shadowOf(app).clearNextStartedActivities();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("qqabc://base/BookListDetail?bookListId=2&type=1", opened.getDataString());
    }
}
