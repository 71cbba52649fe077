/*
 * Opens the leave screen with a params extra for lesson 1001 starting five hours from now, and
 * checks that the deduction field shows 否. It enters a reason, confirms on the screen and then in
 * its confirm fragment, and waits for the screen to finish. It then reads the first leave record,
 * both from the API and from the leave-record list, checking the lesson name, the ADVANCE type and
 * the shown time.
 */
package com.evtaza.hkclass.ui.user.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.hkclass.R;
import com.evtaza.hkclass.entrity.LeaveRecordPage;
import com.evtaza.hkclass.entrity.PageReq;
import com.evtaza.hkclass.ui.login.api.StudentApi;
import com.jalmetro.common.route.JsonServiceImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import com.ralvivex.main.testing.Reader;

/**
 * Asking for leave (/hk/user/studentLeave) for a lesson more than three hours ahead: no class hour
 * is deducted, and the leave reaches the leave records as an advance leave, shown with its lesson's time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentLeaveTest {

    @org.junit.Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        // Runs both before and after each test, so no test starts with, or leaves behind, what
        // Reader.forgetHkClientAndRoutes resets.
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void anAdvanceLeaveIsNotDeductedAndIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StudentApi api = Reader.signInHk("13900000007", true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("lessonName", "Hello, Colours");
        // Five hours ahead (5 × 3,600,000 ms) is past the three-hour line, so the leave counts as
        // an advance one and no hour is deducted.
        params.put("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() + 5 * 3600_000L)));
        params.put("lessonTime", "18:25 - 19:00");
        params.put("bookLessonId", 1001);
        // the route's "params" extra, as RouteNavigator sends it (HkRoutesTest covers the routing)
        Intent intent = new Intent(app, StudentLeaveActivity.class)
                .putExtra("params", new JsonServiceImpl().object2Json(params));
        StudentLeaveActivity activity = Robolectric.buildActivity(StudentLeaveActivity.class, intent).setup().get();
        // The deduction field is filled from the params at setup, before any click.
        assertEquals("否", ((TextView) activity.findViewById(R.id.tv_is_deduction)).getText().toString());

        ((EditText) activity.findViewById(R.id.etll_reason).findViewById(R.id.edit)).setText("sick");
        activity.findViewById(R.id.btn_confirm).performClick();
        // Runs the main looper's pending work so the confirm fragment is shown before its button
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getConfirmFragment().requireView().findViewById(R.id.btn_confirm).performClick();
        // Polls up to 100 times at 50 ms, about five seconds, running the looper each time, until
        // the submit finishes the screen.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());

        // The first record of page 1, with page size 10, is taken as the leave just made.
        LeaveRecordPage.LeaveRecordEntity leave = api.getLeaveRecords(new PageReq(10, 1)).blockingFirst().getData().getRecords().get(0);
        assertEquals("Hello, Colours", leave.getCourseName());
        assertEquals("ADVANCE", leave.getLeaveType());

        // the leave records (/hk/user/leaveRecord) show the lesson's time
        LeaveRecordActivity records = Robolectric.buildActivity(LeaveRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rvLeaveRecord);
        Reader.waitUntil(() -> list.getChildCount() > 0);
        String time = ((TextView) list.getChildAt(0).findViewById(R.id.tvTime)).getText().toString();
        // The date part is free but the hour is fixed at 18:00:00, so the shown time does not
        // follow the startTime sent, which is five hours from now. The actual text is given as the
        // failure message.
        assertTrue(time, time.matches("上课时间：\\d{4}-\\d{2}-\\d{2} 18:00:00"));
    }
}
