/*
 * Hosts HkLessonReviewFragment in a bare FragmentActivity after an hk sign-in, and checks that its
 * list holds the lessons already taken, in backend order. Each test then drives the
 * SmartRefreshLayout into a load-more whose page comes back empty, and expects the classic
 * footer's no-more-data text. The second test starts the load with autoLoadMore and then scrolls
 * by touch while the request is still outstanding. It checks that the footer still settles and
 * that no rows were added. The hk client and routes are forgotten after each test.
 */
package com.ralvivex.main.hk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalmetro.common.entry.CourseListPage;
import com.ralvivex.main.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.ralvivex.main.testing.Reader;

/**
 * My classes: the lessons already taken (review tab) are listed from the hk backend, upcoming ones are not; pulling the
 * list past its last page ends in "no more data".
 */
@RunWith(RobolectricTestRunner.class)
public class HkLessonReviewTest {

    @After
    public void forgetTheHkClient() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void listsTheLessonsAlreadyTakenUpToTheLastPage() throws Exception {
        Reader.signInHk("13900000012", false);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HkLessonReviewFragment fragment = new HkLessonReviewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Polls up to 100 times, 50 ms apart, which is about five seconds of wall clock. Each pass
        // idles the main looper so that a response posted back to the main thread reaches the
        // adapter.
        for (int i = 0; i < 100 && fragment.lessonAdapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (CourseListPage.CourseEntity lesson : fragment.lessonAdapter.getData()) names.add(lesson.getLessonName());
        // The order of the list is asserted as well as its contents.
        assertEquals(java.util.Arrays.asList("Hello, Colours", "My Pets"), names);

        SmartRefreshLayout list = fragment.requireView().findViewById(R.id.srf_layout);
        // One down time is shared by every event of the gesture, as MotionEvent expects within a
        // single touch sequence.
        long down = SystemClock.uptimeMillis();
        // Swipes up from y 400 to 0 in 40-pixel steps. That is DOWN at 400, MOVE at 360 through
        // 40, and UP at 0, because the update switches to UP once y reaches 0. Dragging past the
        // list's end is what asks for the next page.
        for (int y = 400, action = MotionEvent.ACTION_DOWN; y >= 0; y -= 40, action = y > 0 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100, y, 0));
            // Advances 20 ms of main-looper time between events, so the layout's drag handling and
            // animations run as the finger moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        Reader.waitUntil(() -> list.getState() == RefreshState.None); // the empty next page came back
        assertEquals(RefreshState.None, list.getState());
        ArrayList<View> told = new ArrayList<>();
        // Looks up the library's nothing-more footer string and collects the views under the
        // layout that show it; exactly one means the footer switched to no-more-data.
        list.findViewsWithText(told, host.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, told.size());
    }

    @Test
    public void theLastPageEndsInNoMoreDataThoughTheReaderScrollsWhileItIsAskedFor() throws Exception {
        Reader.signInHk("13900000015", false);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HkLessonReviewFragment fragment = new HkLessonReviewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Reader.waitUntil(() -> !fragment.lessonAdapter.getData().isEmpty());

        SmartRefreshLayout list = fragment.requireView().findViewById(R.id.srf_layout);
        // autoLoadMore moves through posted main-thread steps. Running one task at a time stops as
        // soon as the state reads Loading, so the touches below land mid-request.
        list.autoLoadMore();
        while (list.getState() != RefreshState.Loading) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // while the next page is asked for, the reader's finger starts scrolling the list, and the footer goes
        long down = SystemClock.uptimeMillis();
        // Swipes down from y 100 to 300 in 50-pixel steps: DOWN at 100, MOVE at 150, 200 and 250,
        // and UP at 300. No looper time passes between these events, so the whole gesture arrives
        // while the request is outstanding.
        for (int y = 100, action = MotionEvent.ACTION_DOWN; y <= 300; y += 50, action = y < 300 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100, y, 0));
        }
        // One second of main-looper time lets the gesture's animations finish before polling for
        // the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ArrayList<View> told = new ArrayList<>();
        for (int i = 0; i < 100 && told.isEmpty(); i++) { // the empty next page comes back
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // findViewsWithText appends to told, so the loop ends on the first pass that finds the
            // footer text.
            list.findViewsWithText(told, host.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing), View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(1, told.size());
        // The two rows of the first page are still the only ones, so the empty page added nothing.
        assertEquals(2, fragment.lessonAdapter.getData().size());
    }
}
