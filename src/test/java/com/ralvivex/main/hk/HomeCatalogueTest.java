package com.ralvivex.main.hk;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.adapter.BooksAdapter;
import com.ralvivex.main.mvp.activity.MainActivity;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.ralvivex.main.shop.view.BookDetailActivity;
import com.ralvivex.main.testing.Reader;
import com.jalmetro.common.utils.Preference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home catalogue (C1): MainActivity's first tab lists the books of the reader's level; tapping
 * another level in the header lists that level's books; tapping a book's row opens its detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCatalogueTest {

    @Before
    @After
    public void forgetHkClient() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void theHomeTabListsTheBooksOfTheChosenLevel() throws Exception {
        Reader.signInHk("13900000101", true);
        Reader.signIn();
        Preference.getInstance().setDifficultyId(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HKPictureBookFragment home = (HKPictureBookFragment) main.getSupportFragmentManager().getFragments().get(0);
        BooksAdapter books = home.getBooksAdapter();
        Reader.waitUntil(() -> names(books).contains("Duck Can Swim"));
        assertEquals(Arrays.asList("Duck Can Swim", "Big Fish, Little Fish"), names(books));

        RecyclerView levels = home.requireView().findViewById(R.id.nandulist171);
        Reader.waitUntil(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 3);
        levels.measure(0, 0);
        levels.layout(0, 0, 1000, 100);
        levels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title173).performClick();
        Reader.waitUntil(() -> names(books).contains("Bear Wakes Up"));
        assertEquals(Arrays.asList("Bear Wakes Up", "Bear Eats Honey", "The Red Cat"), names(books));

        RecyclerView rows = home.requireView().findViewById(R.id.recycler_all138);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        int redCat = books.getHeaderLayoutCount() + 2;
        rows.findViewHolderForAdapterPosition(redCat).itemView.findViewById(R.id.rl_row_home_picture_book).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    private static List<String> names(BooksAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (BooksModel b : adapter.getData()) if (b.getId() != 0) names.add(b.getName());
        return names;
    }
}
