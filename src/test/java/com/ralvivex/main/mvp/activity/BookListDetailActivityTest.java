package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A recommended book list (C5), opened by its deep link: its name and description head the page
 * and its books are listed below.
 */
@RunWith(RobolectricTestRunner.class)
public class BookListDetailActivityTest {

    @Test
    public void theDeepLinkShowsTheListAndItsBooks() throws Exception {
        Reader.appStart(); // what the app's start does first (context, log, images)
        BackendServer.start();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/BookListDetail?bookListId=1&type=0"));
        BookListDetailActivity activity = Robolectric.buildActivity(BookListDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.book_list_name175);
        RecyclerView books = activity.findViewById(R.id.recyclerView175);
        Reader.waitUntil(() -> "Bedtime Stories".contentEquals(name.getText()) && books.getAdapter().getItemCount() == 5);
        assertEquals("Bedtime Stories", name.getText().toString());
        assertEquals("Calm stories for the evening", ((TextView) activity.findViewById(R.id.futitle175)).getText().toString());
        assertEquals(5, books.getAdapter().getItemCount()); // a title per difficulty (1 and 2), then its books (1, 2; 5)
    }
}
