/*
 * Walks the series chooser and a series' detail page against the backend started here. The
 * chooser's cards are counted, and the second is bound and clicked, which stores series 2 as
 * current and finishes the chooser. A fresh chooser is then left by its back key. The detail page
 * is opened with seriesId 2, as its route would open it, and its title, tab count and per-level
 * book counts are awaited and checked through the helper booksOn.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.HighFrequencyAdapter;
import com.ralvivex.main.fragment.HighFrequencyFragment;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Series pages (C3): the series chooser shows each series of the catalogue once and picking one
 * makes it the current series; a series' detail page is titled with the series' name and shows
 * its books by level.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesPagesTest {

    @Test
    public void pickingASeriesAndOpeningItsPage() throws Exception {
        BackendServer.start();
        Reader.signIn();

        SystemBookChooseActivity chooser = Robolectric.buildActivity(SystemBookChooseActivity.class).setup().get();
        RecyclerView cards = chooser.findViewById(R.id.recyclerView);
        Reader.waitUntil(() -> cards.getAdapter().getItemCount() > 0);
        // Two cards, one for each series in the seeded catalogue.
        assertEquals(2, cards.getAdapter().getItemCount());
        @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) cards.getAdapter();
        // Rather than look for a laid-out row, a holder of view type 0 is created and bound to
        // position 1 by hand; the unchecked cast is what lets these generic calls take a plain
        // ViewHolder.
        RecyclerView.ViewHolder second = adapter.createViewHolder(cards, 0);
        adapter.bindViewHolder(second, 1);
        assertEquals("Animal Friends", ((TextView) second.itemView.findViewById(R.id.tv_book_title138)).getText().toString());
        // Clicking the bound card runs its listener: series 2 becomes current and the chooser
        // finishes.
        second.itemView.performClick();
        assertEquals(2, Preference.getInstance().getCurrentSeriesId());
        assertTrue(chooser.isFinishing());
        // A second chooser tests the back path, because the first has already finished.
        SystemBookChooseActivity left = Robolectric.buildActivity(SystemBookChooseActivity.class).setup().get();
        Reader.tap(left.findViewById(R.id.rl_back132)); // the chooser's back leaves without a pick
        assertTrue(left.isFinishing());

        // as Route.ToSystemPictureBookDetailActivity puts it (home series click)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemPictureBookDetailActivity.class).putExtra("seriesId", 2);
        SystemPictureBookDetailActivity detail = Robolectric.buildActivity(SystemPictureBookDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title174);
        Reader.waitUntil(() -> "Animal Friends".contentEquals(title.getText()));
        assertEquals("Animal Friends", title.getText().toString());

        // a tab and a page of the series' books for each level: Level 1 holds book 3, Level 2 books 4 and 5
        ViewPager pager = detail.findViewById(R.id.viewPager174);
        // Both pages fill asynchronously. booksOn returns -1 until a page's fragment has a view,
        // so the wait keeps polling instead of failing on a page not yet built.
        Reader.waitUntil(() -> pager.getAdapter() != null && booksOn(pager, 0) == 1 && booksOn(pager, 1) == 2);
        assertEquals(3, ((TabLayout) detail.findViewById(R.id.tabLayout174)).getTabCount());
        assertEquals("Level 2", pager.getAdapter().getPageTitle(1));
        assertEquals(1, booksOn(pager, 0));
        assertEquals(2, booksOn(pager, 1));
    }

    /**
     * Returns the size of a level page's book list, or -1 when the adapter holds no fragment for
     * that page or its view is not created. requireView is reached only after those checks, so it
     * cannot throw here.
     */
    private static int booksOn(ViewPager pager, int page) {
        HighFrequencyFragment fragment = ((HighFrequencyAdapter) pager.getAdapter()).getFragment(page);
        if (fragment == null || fragment.getView() == null) return -1;
        return ((RecyclerView) fragment.requireView().findViewById(R.id.recycler138)).getAdapter().getItemCount();
    }
}
