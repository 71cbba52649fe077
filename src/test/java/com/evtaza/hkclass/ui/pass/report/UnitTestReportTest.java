package com.evtaza.hkclass.ui.pass.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evtaza.hkclass.R;
import com.evtaza.hkclass.ui.pass.PassActivity;
import com.evtaza.hkclass.ui.study.view.StudyApi;
import com.jalmetro.common.hk.net.BaseStudyApi;
import com.jalmetro.common.hk.net.CourseDetailReq;
import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.hk.net.SubmitPassResultReq;
import com.jalmetro.common.route.JsonServiceImpl;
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
import java.util.Map;

/**
 * A past lesson's "查看报告" (/hk/pass/test-report) shows how much of the submitted test was mastered and the lesson's
 * time; "redo" opens the lesson's unit test, its questions, in the pass screen.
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
        HKRetrofitManager.getInstance().create(StudyApi.class).submitPassResult(new SubmitPassResultReq("1001", "REVIEW",
                Arrays.asList(new SubmitPassResultReq.PassResult("", 0, "", 1, 90, 13, "SPEAK", ""),
                        new SubmitPassResultReq.PassResult("", 1, "", 0, 40, 14, "LISTEN", "")), "REVIEW", 60)).blockingFirst();

        // the action's params (CourseDetailEntity.getStudyActions), as RouteNavigator sends them
        Map<String, Object> params = new HashMap<>();
        params.put("bookLessonId", 1001L);
        params.put("mPart", "REVIEW");
        params.put("mCategory", "UNIT_QUESTIONS");
        UnitTestReportActivity activity = Robolectric.buildActivity(UnitTestReportActivity.class,
                new Intent(app, UnitTestReportActivity.class).putExtra("params", new JsonServiceImpl().object2Json(params))).setup().get();
        android.view.View header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_report)).getAdapter()).getHeaderLayout();
        TextView progress = header.findViewById(R.id.tv_progress);
        Reader.waitUntil(() -> activity.getString(R.string.percentage, 50).contentEquals(progress.getText()));
        assertEquals(activity.getString(R.string.percentage, 50), progress.getText().toString());
        assertEquals(activity.getString(R.string.class_info, "Hello, Colours"), ((TextView) header.findViewById(R.id.tv_class_info)).getText().toString());
        // the lesson's time, as its detail gives it
        String start = HKRetrofitManager.getInstance().create(BaseStudyApi.class).getCourseDetail(new CourseDetailReq("1001", "REVIEW"))
                .blockingFirst().getData().getStartTime();
        assertEquals(activity.getString(R.string.course_schedule, start), ((TextView) header.findViewById(R.id.tv_time)).getText().toString());

        activity.findViewById(R.id.tv_redo).performClick();
        Reader.waitUntil(activity::isFinishing);
        Intent pass = shadowOf(app).getNextStartedActivity();
        assertEquals(PassActivity.class.getName(), pass.getComponent().getClassName());
        // the unit test's questions, the first a picture choice (its sound plays as on a device)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PassActivity test = Robolectric.buildActivity(PassActivity.class, pass).setup().visible().get();
        Reader.waitUntil(() -> test.findViewById(R.id.tv_title) != null);
        assertEquals("Which one is blue?", ((TextView) test.findViewById(R.id.tv_title)).getText().toString());
        // its page has the room the study panel leaves (the panel took it all, leaving the page a pixel)
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(test.findViewById(R.id.vp_content).getHeight() > test.findViewById(R.id.fl_controller).getHeight());
    }
}
