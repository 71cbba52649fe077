/*
 * Checks the unit-test report screen against BackendServer, using submissions each test posts
 * first through StudyApi. The first test reaches the screen from the lesson list's more menu and
 * checks the header's mastery percentage, lesson name and time. It then follows redo into
 * PassActivity and answers its first picture question. The second test opens the report directly
 * with JSON params and checks that the latest submission is shown. It also checks that confirming
 * the time picker unchanged switches to the earliest submission.
 */
package com.evtaza.hkclass.ui.pass.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evtaza.hkclass.R;
import com.evtaza.hkclass.ui.pass.PassActivity;
import com.evtaza.hkclass.ui.pass.adapter.UnitTestOptionAdapter;
import com.evtaza.hkclass.ui.study.view.StudyApi;
import com.jalmetro.common.hk.net.BaseStudyApi;
import com.jalmetro.common.hk.net.CourseDetailReq;
import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.hk.net.SubmitPassResultReq;
import com.jalmetro.common.route.JsonServiceImpl;
import com.ralvivex.main.hk.HKLessonFragment;
import com.ralvivex.main.hk.HkLessonReviewFragment;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.HashMap;

import backend.BackendServer;

/**
 * From 课程, the past lesson that closes its unit offers "查看报告" (/hk/pass/test-report): the report shows how much of
 * the submitted test was mastered and the lesson's time; "redo" opens the lesson's unit test, its questions, in the pass
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitTestReportTest {

    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void showsTheMasteryOfTheLastTestAndRedoesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signInHk("13900000061", true);
        // Two results for the lesson and part the report reads, one carrying 1 and one 0 in the
        // fourth argument; the header below is expected to show 50 per cent for them.
        HKRetrofitManager.getInstance().create(StudyApi.class).submitPassResult(new SubmitPassResultReq("1001", "REVIEW",
                Arrays.asList(new SubmitPassResultReq.PassResult("", 0, "", 1, 90, 13, "SPEAK", ""),
                        new SubmitPassResultReq.PassResult("", 1, "", 0, 40, 14, "LISTEN", "")), "REVIEW", 60)).blockingFirst();

        // 课程 as the main screen's tab opens it, the lessons taken first: Hello, Colours closes its unit; its more icon
        // offers 查看报告 last
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        HKLessonFragment lessons = new HKLessonFragment();
        // Added with commitNow so the fragment is attached before its fragmentList is read on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lessons).commitNow();
        // Entry 0 of fragmentList is expected to be the taken-lessons page; the cast fails if it
        // is not.
        HkLessonReviewFragment taken = (HkLessonReviewFragment) lessons.fragmentList.get(0);
        // Its lesson list fills from the server, so the test waits for both the attach and the
        // data.
        Reader.waitUntil(() -> taken.isAdded() && !taken.lessonAdapter.getData().isEmpty());
        Reader.itemOf(taken.requireView().findViewById(R.id.rv_lesson), 0).findViewById(R.id.iv_more).performClick();
        // The more icon opens a popup; Robolectric keeps it as the application's latest popup
        // window.
        Reader.waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        // Row 4 of the popup's list; the assertion below guards that it is the report entry.
        View report = Reader.itemOf(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_course), 4);
        assertEquals("查看报告", ((TextView) report.findViewById(R.id.tv_label_name)).getText().toString());
        report.performClick();
        // Built from the intent the click started, so the activity gets the same extras.
        UnitTestReportActivity activity = Robolectric.buildActivity(UnitTestReportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The header fields live in the adapter's header layout, so they are looked up there, not
        // on the activity.
        View header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_report)).getAdapter()).getHeaderLayout();
        TextView progress = header.findViewById(R.id.tv_progress);
        // The report loads asynchronously, so the test waits until the text matches the formatted
        // percentage.
        Reader.waitUntil(() -> activity.getString(R.string.percentage, 50).contentEquals(progress.getText()));
        assertEquals(activity.getString(R.string.percentage, 50), progress.getText().toString());
        assertEquals(activity.getString(R.string.class_info, "Hello, Colours"), ((TextView) header.findViewById(R.id.tv_class_info)).getText().toString());
        // the lesson's time, as its detail gives it
        String start = HKRetrofitManager.getInstance().create(BaseStudyApi.class).getCourseDetail(new CourseDetailReq("1001", "REVIEW"))
                .blockingFirst().getData().getStartTime();
        // The expected time comes from getCourseDetail for the same lesson and part, so no time is
        // written into the test.
        assertEquals(activity.getString(R.string.course_schedule, start), ((TextView) header.findViewById(R.id.tv_time)).getText().toString());

        activity.findViewById(R.id.tv_redo).performClick();
        // Redo finishes the report; the next started intent is then the pass screen's.
        Reader.waitUntil(activity::isFinishing);
        Intent pass = shadowOf(app).getNextStartedActivity();
        assertEquals(PassActivity.class.getName(), pass.getComponent().getClassName());
        // the unit test's questions, the first a picture choice (its sound plays as on a device)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PassActivity test = Robolectric.buildActivity(PassActivity.class, pass).setup().visible().get();
        Reader.waitUntil(() -> test.findViewById(R.id.tv_title) != null);
        // The first question's title shows once the pass screen has loaded the unit test.
        assertEquals("Which one is blue?", ((TextView) test.findViewById(R.id.tv_title)).getText().toString());
        // its page has the room the study panel leaves (the panel took it all, leaving the page a pixel)
        shadowOf(Looper.getMainLooper()).idle();
        // Measured after the idle, when layout has run; the content pager must be taller than the
        // controller frame.
        assertTrue(test.findViewById(R.id.vp_content).getHeight() > test.findViewById(R.id.fl_controller).getHeight());
        // under the question, its two pictures, whole: "sea" (the blue one) is tapped and marked
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // its sound plays first
        RecyclerView options = test.findViewById(R.id.rv_option);
        // findViewByPosition returns null for a row that is not laid out, which the idle above
        // gives time for.
        View sea = options.getLayoutManager().findViewByPosition(1);
        assertTrue(Reader.whole(sea));
        assertEquals("sea", ((TextView) sea.findViewById(R.id.tv_content)).getText().toString());
        Reader.tap(sea);
        // The tap is recorded as the adapter's checked position and gives the row a background.
        assertEquals(1, ((UnitTestOptionAdapter) options.getAdapter()).getCheckedPosition());
        assertTrue(options.getLayoutManager().findViewByPosition(1).getBackground() != null);
    }

    @Test
    public void theFirstTimeOfThePickerConfirmedAsShownBringsItsReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signInHk("13900000062", true);
        StudyApi study = HKRetrofitManager.getInstance().create(StudyApi.class);
        study.submitPassResult(new SubmitPassResultReq("1001", "REVIEW",
                Arrays.asList(new SubmitPassResultReq.PassResult("", 0, "", 1, 90, 13, "SPEAK", "")), "REVIEW", 60)).blockingFirst();
        // The student's id picks this user's submissions out of the store.
        int student = BackendServer.store().userByMobile("13900000062").get("id").getAsInt();
        // The first submission is back-dated to a fixed earlier time before the second is made, so
        // get(0) is still the only one and the two times differ.
        BackendServer.store().where("hkSubmissions", "userId", student).get(0).addProperty("createTime", "2024-03-01 10:00:00");
        // The second submission keeps the time the server gives it and marks the answer 0 with a
        // score of 40.
        study.submitPassResult(new SubmitPassResultReq("1001", "REVIEW",
                Arrays.asList(new SubmitPassResultReq.PassResult("", 0, "", 0, 40, 13, "SPEAK", "")), "REVIEW", 60)).blockingFirst();

        // the report as 查看报告 opens it: the last test's; "last report" offers the tests' times, the first shown first
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookLessonId", 1001);
        params.put("mPart", "REVIEW");
        params.put("mCategory", "UNIT_QUESTIONS");
        // The params go into the "params" extra as JSON made by JsonServiceImpl.
        Intent intent = new Intent(app, UnitTestReportActivity.class).putExtra("params", new JsonServiceImpl().object2Json(params));
        UnitTestReportActivity activity = Robolectric.buildActivity(UnitTestReportActivity.class, intent).setup().get();
        View header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_report)).getAdapter()).getHeaderLayout();
        TextView completed = header.findViewById(R.id.tv_complete_time);
        // Only the prefix is matched, so the wait ends on any loaded time that starts with those
        // two digits.
        Reader.waitUntil(() -> completed.getText().toString().startsWith(activity.getString(R.string.complete_time, "20")));
        // Not the back-dated time: with no choice made, the last submission's report is shown.
        assertTrue(completed.getText().toString(), !completed.getText().toString().contains("2024-03-01"));
        activity.findViewById(R.id.tv_last_report).performClick();
        // The picker is shown as a dialog fragment; the test waits for both it and its view.
        Reader.waitUntil(() -> {
            ReportSubmitTimeDialogFragment picker = (ReportSubmitTimeDialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("ReportSubmitTimeDialogFragment");
            return picker != null && picker.getView() != null;
        });
        ReportSubmitTimeDialogFragment picker = (ReportSubmitTimeDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ReportSubmitTimeDialogFragment");
        // The back-dated time is first in the list, the earliest shown first.
        assertEquals("2024-03-01 10:00:00", picker.getTimeList().get(0));
        // confirmed without turning the wheel: the first time's report (not the last test's) is shown
        picker.requireView().findViewById(R.id.tv_confirm).performClick();
        // Confirmed without moving the wheel, the header switches to the first submission's
        // completion time.
        Reader.waitUntil(() -> activity.getString(R.string.complete_time, "2024-03-01 10:00:00").contentEquals(completed.getText()));
        assertEquals(activity.getString(R.string.complete_time, "2024-03-01 10:00:00"), completed.getText().toString());
    }
}
