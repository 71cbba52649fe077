package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.net.bean.BeanInsertReadRecord;
import com.ralvivex.main.shop.view.BookDetailActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * My bookshelf (C7): a book the reader has read is on the "recently read" shelf, and tapping it
 * opens its detail page on that book; a book liked there is on the "我喜欢的" shelf, whose filter's
 * options are seen over the shelf and sort it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMyBookShrefActivityTest {

    /** ARouter keeps this test's application in statics: the next test starts afresh */
    @After
    public void forgetARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void aReadBookIsOnTheShelfAndOpensItsDetail() throws Exception {
        BackendServer.start();
        int user = Reader.signIn();
        boolean[] recorded = {false};
        ApiClient.insertReadRecord(new BeanInsertReadRecord(4, 1, 0, 60, "", 1, user), null, r -> recorded[0] = true, e -> { });
        for (int i = 0; i < 100 && !recorded[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        NewMyBookShrefActivity activity = Robolectric.buildActivity(NewMyBookShrefActivity.class).setup().get();
        Fragment recentPage = activity.getSupportFragmentManager().getFragments().get(0); // "最近阅读", type 1
        assertEquals(1, recentPage.requireArguments().getInt("type"));
        RecyclerView recent = recentPage.requireView().findViewById(R.id.booklist199);
        for (int i = 0; i < 100 && recent.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, recent.getAdapter().getItemCount());
        recent.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Integer.valueOf(4), com.alibaba.fastjson.JSON.parseObject(detail.getStringExtra("params")).getInteger("bookId"));

        // the detail takes its book from the ARouter parameters
        BookDetailActivity page = Robolectric.buildActivity(BookDetailActivity.class, detail).setup().get();
        assertEquals(Integer.valueOf(4), page.getBookId());
        TextView difficulty = page.findViewById(R.id.nandu105);
        Reader.waitUntil(() -> difficulty.getText().toString().startsWith("难度"));
        assertEquals("难度: Level 2", difficulty.getText().toString());

        // the book liked on its page is on the "我喜欢的" shelf, whose filter shows its options over the shelf
        View love = page.findViewById(R.id.love105);
        love.performClick();
        Reader.waitUntil(() -> "success".equals(love.getTag()));
        NewMyBookShrefActivity shelf = Robolectric.buildActivity(NewMyBookShrefActivity.class).setup().get();
        shelf.<TabLayout>findViewById(R.id.tab198).getTabAt(2).view.performClick();
        View filter = shelf.getSupportFragmentManager().getFragments().get(2).requireView().findViewById(R.id.type199);
        Reader.waitUntil(() -> filter.getVisibility() == View.VISIBLE);
        filter.performClick();
        View backdrop = shelf.findViewById(R.id.background198);
        assertEquals(View.VISIBLE, backdrop.getVisibility());
        View byDifficulty = shelf.findViewById(R.id.difficulty198);
        Reader.waitUntil(() -> byDifficulty.getHeight() > 0);
        Reader.tap(byDifficulty);
        assertEquals(View.GONE, backdrop.getVisibility());
    }
}
