package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * F1: dubbing a picture book page by page, on the record screen as Route.ToRecordActivity opens it (from the
 * book, and from my works to dub a work again). The voice evaluation engine is a stand-in that gives no score,
 * so a take is never kept as the page's recording; what runs is shown here.
 */
@RunWith(RobolectricTestRunner.class)
public class DubBookTest {

    private static RecordActivity open(int recordId) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/bear/record?bookId=1&coverUrl=c.png&recordId="
                + recordId + "&mode=com/ralvivex/main/record&levelId=0"));
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpage119);
        Reader.waitUntil(() -> pager.getAdapter() != null);
        return activity;
    }

    @Test
    public void aNewDubShowsTheBooksPagesAndTheFirstMustBeRecordedBeforeTurning() throws Exception {
        Reader.signIn();
        RecordActivity activity = open(0);

        assertEquals("1 / 3", ((TextView) activity.findViewById(R.id.pageno119)).getText().toString());
        assertEquals("Bear Wakes Up", ((TextView) activity.findViewById(R.id.bookname119)).getText().toString());
        assertFalse(activity.isPassed());
    }

    @Test
    public void aWorkDubbedAgainOpensWithItsRecordings() throws Exception {
        int user = Reader.signIn();
        JsonObject item = new JsonObject();
        item.addProperty("bookDetailId", 101);
        item.addProperty("recordUrl", "records/101.aac");
        item.addProperty("score", 80);
        item.addProperty("recordTime", 2000);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject work = new JsonObject();
        work.addProperty("userId", user);
        work.addProperty("bookId", 1);
        work.add("recordItems", items);
        int workId = BackendServer.store().insert("audioRecords", work).get("id").getAsInt();

        RecordActivity activity = open(workId);

        assertEquals("records/101.aac", activity.getCurrentPageModel().getRecordSoundUrl());
        assertTrue(activity.isPassed());
    }
}
