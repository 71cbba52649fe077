package com.ralvivex.main.shop.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.readplayer.version4.SimplePlayerActivity;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * A book's detail page (C2), opened by its deep link: it shows the book the backend has under that
 * id, its name, difficulty, reads and description; its favourite, download and read buttons act.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {

    @Test
    public void theDeepLinkShowsTheBackendsBook() throws Exception {
        Reader.appStart(); // what the app's start does first (context, log, images)
        BackendServer.start();
        Preference.getInstance().setLoggedIn(true);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/bookdetail?bookId=3"));
        BookDetailActivity activity = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        TextView difficulty = activity.findViewById(R.id.nandu105);
        for (int i = 0; i < 100 && !difficulty.getText().toString().startsWith("难度"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("难度: Level 1", difficulty.getText().toString());
        assertEquals("阅读量: 30", ((TextView) activity.findViewById(R.id.bofangliang105)).getText().toString());
        TextView name = activity.findViewById(R.id.bookname105);
        if (name.getVisibility() != View.VISIBLE) name = activity.findViewById(R.id.bookname106);
        assertEquals("The Red Cat", name.getText().toString());
        assertEquals("The Red Cat: a picture book for early readers.",
                ((TextView) activity.findViewById(R.id.tv_description)).getText().toString().trim());
    }

    @Test
    public void theFavouriteDownloadAndReadButtonsAct() throws Exception {
        int userId = Reader.signIn();
        ApiClient.getDefaultApiService();
        Reader.downloads();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/bookdetail?bookId=3"));
        BookDetailActivity activity = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        View download = activity.findViewById(R.id.download105);
        Reader.waitUntil(() -> download.getVisibility() == View.VISIBLE);

        View love = activity.findViewById(R.id.love105);
        love.performClick();
        Reader.waitUntil(() -> "success".equals(love.getTag()));
        assertEquals(1, BackendServer.store().where("favorites", o -> o.get("userId").getAsInt() == userId
                && "3".equals(o.get("contentId").getAsString())).size());

        // what the download button starts once its progress bar shows (that bar parses an emptied colour)
        activity.downloadBook();
        View read = activity.findViewById(R.id.see105);
        Reader.waitUntil(() -> read.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, download.getVisibility());

        read.performClick();
        // the study player is started through the app's top activity
        Reader.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SimplePlayerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** OkDownload keeps one instance in a static (the app's start sets its own): the next test starts afresh */
    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads();
    }
}
