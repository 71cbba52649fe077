package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/**
 * Searching books (C4): the search action on the keyword lists the backend's books that match it
 * in the picture-book tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    @Test
    public void theSearchActionListsTheMatchingBooks() throws Exception {
        Reader.appStart(); // what the app's start does first (context, log, images)
        BackendServer.start();
        Preference.getInstance().setUserType("1"); // kept from the reader's info once home has loaded (new_study.UserInfoCallback)
        HomeSearchActivity activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search129);
        search.setText("cat");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = activity.getSearchAdapter().getFragment(0).requireView().findViewById(R.id.recyclerView);
        List<?> books = ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData();
        for (int i = 0; i < 100 && books.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            books = ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData();
        }
        assertEquals(1, books.size());
        assertEquals("The Red Cat", ((BooksModel) books.get(0)).getName());
    }
}
