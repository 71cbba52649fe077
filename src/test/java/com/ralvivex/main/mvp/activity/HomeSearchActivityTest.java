package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.graphql.BookCloudListListQuery;
import backend.BackendServer;

/**
 * Searching books (C4): 搜索 beside the keyword lists the backend's books that match it in the
 * picture-book tab, and the search action its book lists in the 书单 tab (another keyword, another
 * list); 清除 empties the box and 返回 leaves.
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
        Reader.tap(activity.findViewById(R.id.tv_cancel121)); // 搜索, beside the box
        RecyclerView results = activity.getSearchAdapter().getFragment(0).requireView().findViewById(R.id.recyclerView);
        List<?> books = ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData();
        for (int i = 0; i < 100 && books.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            books = ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData();
        }
        assertEquals(1, books.size());
        assertEquals("The Red Cat", ((BooksModel) books.get(0)).getName());

        BaseQuickAdapter<?, ?> lists = (BaseQuickAdapter<?, ?>) activity.getSearchAdapter().getFragment(1).requireView()
                .<RecyclerView>findViewById(R.id.recyclerView).getAdapter();
        for (String name : new String[]{"Animal World", "Bedtime Stories"}) {
            search.setText(name.split(" ")[0]);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Reader.waitUntil(() -> names(lists).contains(name));
            assertEquals(Collections.singletonList(name), names(lists));
        }

        Reader.tap(activity.findViewById(R.id.rl_search_clear121));
        assertEquals("", search.getText().toString());
        Reader.tap(activity.findViewById(R.id.yellow_back121));
        assertTrue(activity.isFinishing());
    }

    /** the 书单 tab's lists, by name */
    private static List<String> names(BaseQuickAdapter<?, ?> lists) {
        List<String> names = new ArrayList<>();
        for (Object l : lists.getData()) names.add(((BookCloudListListQuery.BookCloudListItem) l).fragments().bookListModel().name());
        return names;
    }
}
