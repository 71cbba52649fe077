package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralvivex.bookplayer.fragment.PageFragment;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.shop.view.BookDetailActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * D3: an animated book (bookType 2): its detail downloads the package, the read button opens the animated reader,
 * which shows the book's pages, each with its picture, and turns to the next; switched on, its auto page-turn turns them by
 * itself from the page shown, until switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimatedBookTest {

    @Test
    public void theDetailsReadButtonOpensTheAnimatedBookAndItPlaysItsPages() throws Exception {
        Reader.signIn();
        ApiClient.getDefaultApiService();
        Reader.downloads();
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/bookdetail?bookId=6"));
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, link).setup().get();
        View download = detail.findViewById(R.id.download105), loading = detail.findViewById(R.id.fl_load);
        // the download button shows from the start; the page's loading cover goes once the book's details (its kind: 2) are in
        Reader.waitUntil(() -> loading.getVisibility() == View.GONE && download.getVisibility() == View.VISIBLE);
        // what the download button starts once its progress bar shows (that bar parses an emptied colour)
        detail.downloadBook();
        View read = detail.findViewById(R.id.see105);
        Reader.waitUntil(() -> read.getVisibility() == View.VISIBLE);
        read.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ReadAnimatorBookActivity.class.getName(), opened.getComponent().getClassName());

        // the reader allows storage when the book asks
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ReadAnimatorBookActivity book = Robolectric.buildActivity(ReadAnimatorBookActivity.class, opened).setup().get();
        ViewPager pager = book.getBookPlayerFragment().requireView().findViewById(com.ralvivex.bookplayer.R.id.book2);
        Reader.waitUntil(() -> page(book, 0) != null && page(book, 0).getView() != null);
        assertEquals(3 + 1, pager.getAdapter().getCount()); // its three pages and the end page
        assertNotNull(((ImageView) page(book, 0).getFrameMap().get("picture")).getDrawable());

        pager.setCurrentItem(1, false);
        Reader.waitUntil(() -> page(book, 1) != null && page(book, 1).getView() != null);
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(((ImageView) page(book, 1).getFrameMap().get("picture")).getDrawable());

        // the auto page-turn switch as the reader taps it: the mode button opens its panel, the switch flips, the button closes it
        // (from the first page: the turn to the last page would lay out the end page, which parses an emptied colour)
        pager.setCurrentItem(0, false);
        View mode = book.findViewById(R.id.modebutton104), autoTurn = book.findViewById(R.id.changmode104);
        mode.performClick(); autoTurn.performClick(); mode.performClick();
        Reader.waitUntil(() -> pager.getCurrentItem() == 1); // on: from the page shown to the next by itself (after 5 s)
        assertEquals(1, pager.getCurrentItem());
        mode.performClick(); autoTurn.performClick(); mode.performClick();
        long off = System.currentTimeMillis();
        Reader.waitUntil(() -> pager.getCurrentItem() != 1 || System.currentTimeMillis() - off > 6000); // off: it stays
        assertEquals(1, pager.getCurrentItem());
    }

    private static PageFragment page(ReadAnimatorBookActivity book, int position) {
        for (Fragment f : book.getBookPlayerFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof PageFragment && f.getArguments().getInt("position") == position) return (PageFragment) f;
        }
        return null;
    }

    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads();
    }
}
