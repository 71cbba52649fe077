/*
 * Boots MyBaseApplication under Robolectric and walks from MainActivity to the lessons tab and its
 * second radio, checking which hk lessons are offered for preview. A refresh is then expected to
 * drop a lesson once it has begun. The backend starts once for the class, OkDownload is forgotten
 * after each test, and the hk client and routes are forgotten before each test. The two refresh
 * tests edit the At the Zoo row's dayOffset in the shared store and put the saved value back in
 * finally, so later tests see the original data. The course-list test builds CourseListActivity
 * straight from an intent that carries its part as JSON.
 */
package com.ralvivex.main.hk;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evtaza.hkclass.ui.study.CourseListActivity;
import com.google.gson.JsonObject;
import com.jalmetro.common.entry.CourseListPage;
import com.jalmetro.common.route.JsonServiceImpl;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.activity.MainActivity;
import com.ralvivex.main.testing.Reader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import backend.BackendServer;

/**
 * My classes (H1) from the app's start: on MainActivity's lesson tab the second radio shows the upcoming lessons to preview;
 * a part's course list (/hk/study/course-list) has one back button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.ralvivex.MyBaseApplication.class)
public class HkLessonTabsTest {

    /**
     * Runs once for the class; the tests below all share the one backend and its store.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
        Reader.forgetDownloads(); // the app's start sets OkDownload's instance, which an earlier test's start may have left
    }

    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads(); // the next test's app start sets its own
    }

    @Before
    public void forgetTheHkClient() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void theSecondRadioShowsTheLessonsToPreview() throws Exception {
        HKLessonFragment lessons = openTheLessonsToPreview();

        // Both the checked radio and the pager's page must agree: the preview radio and pager item
        // 1.
        assertEquals(R.id.rb_courses_recent, lessons.requireView().<RadioGroup>findViewById(R.id.rb_group).getCheckedRadioButtonId());
        assertEquals(1, lessons.requireView().<ViewPager2>findViewById(R.id.vp_container).getCurrentItem());
        // Index 1 of fragmentList matches the pager item just asserted.
        HkLessonPreviewFragment preview = (HkLessonPreviewFragment) lessons.fragmentList.get(1);
        // The preview page may not be attached yet when the radio is tapped, so the wait needs
        // both the attachment and the loaded rows.
        Reader.waitUntil(() -> preview.isAdded() && !preview.lessonAdapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (CourseListPage.CourseEntity lesson : preview.lessonAdapter.getData()) names.add(lesson.getLessonName());
        assertEquals(Collections.singletonList("At the Zoo"), names);
    }

    @Test
    public void aRefreshWithNoLessonsLeftToPreviewEmptiesTheList() throws Exception {
        HKLessonFragment lessons = openTheLessonsToPreview();
        HkLessonPreviewFragment preview = (HkLessonPreviewFragment) lessons.fragmentList.get(1);
        Reader.waitUntil(() -> preview.isAdded() && !preview.lessonAdapter.getData().isEmpty());

        // the one lesson to preview has begun by the time the reader pulls the list down
        JsonObject zoo = BackendServer.store().first("hkLessons", o -> "At the Zoo".equals(o.get("lessonName").getAsString()));
        // The original offset is kept so the finally block can restore the shared store row.
        int dayOffset = zoo.get("dayOffset").getAsInt();
        // The store row is changed in place, so the backend answers the coming refresh from the
        // edited value.
        zoo.addProperty("dayOffset", -2);
        try {
            preview.requireView().<SmartRefreshLayout>findViewById(R.id.srf_layout).autoRefresh();
            // Polls until the adapter empties: up to 100 rounds, each of 50 ms wall clock and 100
            // ms of looper time. If time runs out, the assertTrue below fails.
            for (int i = 0; i < 100 && !preview.lessonAdapter.getData().isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(preview.lessonAdapter.getData().isEmpty());
        } finally {
            zoo.addProperty("dayOffset", dayOffset);
        }
    }

    @Test
    public void aRefreshWithNoLessonsLeftToPreviewEmptiesTheListThoughTheReaderScrollsMeanwhile() throws Exception {
        HKLessonFragment lessons = openTheLessonsToPreview();
        HkLessonPreviewFragment preview = (HkLessonPreviewFragment) lessons.fragmentList.get(1);
        Reader.waitUntil(() -> preview.isAdded() && !preview.lessonAdapter.getData().isEmpty());

        JsonObject zoo = BackendServer.store().first("hkLessons", o -> "At the Zoo".equals(o.get("lessonName").getAsString()));
        int dayOffset = zoo.get("dayOffset").getAsInt();
        zoo.addProperty("dayOffset", -2);
        try {
            SmartRefreshLayout layout = preview.requireView().findViewById(R.id.srf_layout);
            layout.autoRefresh();
            // Steps the main looper one task at a time until the state reads Refreshing, so the
            // touches below arrive while the request is outstanding.
            while (layout.getState() != RefreshState.Refreshing) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            // while the list is asked for, the reader's finger starts scrolling it, and the header goes
            long down = SystemClock.uptimeMillis();
            // Swipes up from y 300 to 100 in 50-pixel steps: DOWN at 300, MOVE at 250, 200 and
            // 150, and UP at 100. No looper time passes between events.
            for (int y = 300, action = MotionEvent.ACTION_DOWN; y >= 100; y -= 50, action = y > 100 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP) {
                layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100, y, 0));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (int i = 0; i < 100 && !preview.lessonAdapter.getData().isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(preview.lessonAdapter.getData().isEmpty());
        } finally {
            zoo.addProperty("dayOffset", dayOffset);
        }
    }

    @Test
    public void theCourseListHasOneBackButton() throws Exception {
        Reader.signInHk("13900000014", true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("part", "REVIEW");
        // The part is passed as the "params" extra, a map serialised by
        // JsonServiceImpl.object2Json, here with part REVIEW.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class)
                .putExtra("params", new JsonServiceImpl().object2Json(params));
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, intent).setup().get();
        ViewGroup bar = list.findViewById(com.evtaza.hkclass.R.id.topbar);
        int backs = 0;
        // Counts the topbar children that carry QMUI's left-back id; any count but one fails the
        // test.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back) backs++;
        }
        assertEquals(1, backs);
    }

    /** signed in, the main screen's lessons tab, its second radio (the lessons to preview) */
    private static HKLessonFragment openTheLessonsToPreview() throws Exception {
        Reader.signInHk("13900000013", false);
        Reader.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HKLessonFragment lessons = null;
        // Keeps the last HKLessonFragment the manager lists. If there is none, lessons stays null
        // and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HKLessonFragment) lessons = (HKLessonFragment) f;
        // Climbs two parents from the lessons view and takes that container's child 1 as the tab
        // bar, then clicks its third child to open the lessons tab. This relies on how
        // MainActivity's layout is nested.
        ViewGroup tabBar = (ViewGroup) ((ViewGroup) lessons.requireView().getParent().getParent()).getChildAt(1);
        tabBar.getChildAt(2).performClick();
        // Only after the tab is shown is the second radio, the lessons to preview, tapped.
        lessons.requireView().findViewById(R.id.rb_courses_recent).performClick();
        return lessons;
    }
}
