package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.readplayer.version4.V4PlayerActivity;
import com.ralvivex.main.view.BookDetailVipDialog;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * A recommended book list (C5), opened by its deep link: its name and description head the page
 * and its books are listed below; "全部播放" plays the list (D2), or offers VIP to a non-member.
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

    @Test
    public void playAllOpensTheListsPlayerOrTheVipDialog() {
        Reader.appStart();
        BackendServer.start();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/BookListDetail?bookListId=1&type=0"));
        BookListDetailActivity activity = Robolectric.buildActivity(BookListDetailActivity.class, intent).setup().get();

        activity.findViewById(R.id.player175).performClick(); // "全部播放", by a reader who is not a member
        assertTrue(ShadowDialog.getLatestDialog() instanceof BookDetailVipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Preference.getInstance().setUserType("2"); // a member's type, as getUserDetail stores it
        activity.findViewById(R.id.player175).performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(V4PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("bookListId", 0));
    }
}
