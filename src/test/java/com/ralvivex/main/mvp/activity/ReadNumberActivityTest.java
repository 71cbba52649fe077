package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.ReadBookDataBean;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Json;
import backend.Store;

/**
 * Reading statistics (C8): the read-count page (Route.ToReadNumerActivity) lists each book the
 * reader has read once, newest first; its back leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadNumberActivityTest {
    private int reader;

    /** the backend lives for the whole run: the books' read counts that other tests see stay as they were */
    @After
    public void forgetTheReadings() {
        BackendServer.store().remove("readRecords", r -> Json.i(r, "userId") == reader);
    }

    @Test
    public void theReadCountPageListsTheBooksRead() throws Exception {
        BackendServer.start();
        reader = Reader.signIn();
        Store store = BackendServer.store();
        store.insert("readRecords", Json.o("userId", reader, "bookId", 1));
        store.insert("readRecords", Json.o("userId", reader, "bookId", 3));
        store.insert("readRecords", Json.o("userId", reader, "bookId", 1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadNumberActivity.class).putExtra("type", 1);
        ReadNumberActivity activity = Robolectric.buildActivity(ReadNumberActivity.class, intent).setup().get();
        Reader.waitUntil(() -> !activity.getAdapter().getData().isEmpty());

        List<String> names = new ArrayList<>();
        for (ReadBookDataBean.DataBean book : activity.getAdapter().getData()) names.add(book.getName());
        assertEquals(Arrays.asList("Bear Wakes Up", "The Red Cat"), names);
        Reader.tap(activity.findViewById(R.id.back)); // its back leaves the page
        assertTrue(activity.isFinishing());
    }
}
