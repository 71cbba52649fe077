package com.ralvivex.main.shop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.ralvivex.main.app.BookDownloadManager;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.R;
import com.ralvivex.main.readplayer.version4.SimplePlayerActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The membership guard of a book's detail page (C2, K1): a new reader, a non-member at the backend, is offered
 * membership on a VIP book instead of getting it; a free book opens in the reader.
 */
@RunWith(RobolectricTestRunner.class)
public class VipBookGuardTest {

    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads();
    }

    /** the detail page of a book kept on the device (the app's download manager fetched it) */
    private static BookDetailActivity detail(int bookId) throws InterruptedException {
        int[] done = {0};
        BookDownloadManager.getInstance().downloadBook(bookId, 1, "1", new BookDownloadManager.DownloadManagerCallback() {
            @Override
            public void success(int id) {
                done[0] = id;
            }

            @Override
            public void progress(int progress) {
            }

            @Override
            public void fail(String error) {
            }
        });
        Reader.waitUntil(() -> done[0] == bookId);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/bookdetail?bookId=" + bookId));
        BookDetailActivity activity = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        Reader.waitUntil(() -> activity.findViewById(R.id.see105).hasOnClickListeners());
        return activity;
    }

    @Test
    public void aVipBookOffersMembershipWhileAFreeBookOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signIn();
        ApiClient.getDefaultApiService(); // the download manager fetches through ApiClient's client
        Reader.downloads();

        BookDetailActivity vipBook = detail(5);
        vipBook.findViewById(R.id.see105).performClick();
        assertTrue(vipBook.getEnjoyDialog().isShowing());

        BookDetailActivity freeBook = detail(3);
        freeBook.findViewById(R.id.see105).performClick();
        Reader.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertNull(freeBook.getEnjoyDialog());
        assertEquals(SimplePlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
