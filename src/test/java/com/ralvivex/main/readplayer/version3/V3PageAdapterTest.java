package com.ralvivex.main.readplayer.version3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralvivex.main.readplayer.version3.model.V3PageNum;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The v3 player's pages: the book's page list is shown page by page with the end page last.
 */
@RunWith(RobolectricTestRunner.class)
public class V3PageAdapterTest {

    /** pages already on screen, the page list is loaded again (as the other orientation's, shorter): its page and then the end page are shown */
    @Test
    public void aPageListLoadedAgainShowsItsOwnPages() {
        Reader.appStart();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        V3PageAdapter adapter = new V3PageAdapter(activity.getSupportFragmentManager());
        adapter.reLoad(Arrays.asList(new V3PageNum("page1", 0, 0), new V3PageNum("page2", 1, 0), new V3PageNum("page3", 2, 0)));
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("page1", "page2"), shown(activity));

        adapter.reLoad(Collections.singletonList(new V3PageNum("page1", 0, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("page1", "end"), shown(activity));
    }

    /** the pages the pager holds, in order: a page by its name, the end page as "end" */
    private static List<String> shown(FragmentActivity activity) {
        List<String> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            shown.add(f instanceof V3EndPage ? "end" : f.getArguments().getString("pageName"));
        }
        return shown;
    }
}
