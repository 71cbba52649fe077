package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Series pages (C3): the series chooser shows each series of the catalogue once and picking one
 * makes it the current series; a series' detail page is titled with the series' name.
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
        assertEquals(2, cards.getAdapter().getItemCount());
        @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) cards.getAdapter();
        RecyclerView.ViewHolder second = adapter.createViewHolder(cards, 0);
        adapter.bindViewHolder(second, 1);
        assertEquals("Animal Friends", ((TextView) second.itemView.findViewById(R.id.tv_book_title138)).getText().toString());
        second.itemView.performClick();
        assertEquals(2, Preference.getInstance().getCurrentSeriesId());
        assertTrue(chooser.isFinishing());

        // as Route.ToSystemPictureBookDetailActivity puts it (home series click)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemPictureBookDetailActivity.class).putExtra("seriesId", 2);
        SystemPictureBookDetailActivity detail = Robolectric.buildActivity(SystemPictureBookDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title174);
        Reader.waitUntil(() -> "Animal Friends".contentEquals(title.getText()));
        assertEquals("Animal Friends", title.getText().toString());
    }
}
