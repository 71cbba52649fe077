/*
 * Fetches two past lessons' details from the test backend. It opens the courseware screen through
 * its route for each lesson and for a map whose courseWareUrl is not a PDF, then opens the replay
 * route and checks the player's video path. Each screen is built from the intent the route call
 * just started, so the route call must come before taking the next started activity. Lesson 1001's
 * study actions are used by index: position 0 is the replay and position 1 the courseware.
 */
package com.evtaza.hkclass.ui.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.evtaza.hkclass.R;
import com.evtaza.hkclass.ui.study.view.StudyApi;
import com.evtaza.hkclass.ui.user.RecordedVideoActivity;
import com.evtaza.hkclass.widget.QuQuStandardVideoPlayer;
import com.jalmetro.common.entry.CourseDetailEntity;
import com.jalmetro.common.hk.net.CourseDetailReq;
import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.route.AppRoutes;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/**
 * A past lesson's "查看课件" (/hk/study/courseware) loads the lesson's PDF into the PDF view, which shows its pages (a file
 * that is not a PDF ends in the error text); "课程回放" (/hk/study/recordVideo) plays the lesson's recording. Both are
 * opened with the actions' params, as the action popup opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonMaterialsTest {

    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        // Runs both before and after each test, so no test starts with, or leaves behind, what
        // Reader.forgetHkClientAndRoutes resets.
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void showsTheCoursewareAndPlaysTheReplay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signInHk("13900000071", true);
        StudyApi api = HKRetrofitManager.getInstance().create(StudyApi.class);
        // Both lessons are asked for in REVIEW mode, the same mode that is passed to
        // getStudyActions.
        CourseDetailEntity lesson = api.getCourseDetail(new CourseDetailReq("1001", "REVIEW")).blockingFirst().getData();
        List<CourseDetailEntity.CourseAction> actions = lesson.getStudyActions(false, "REVIEW", lesson.getVideoExpire());
        CourseDetailEntity next = api.getCourseDetail(new CourseDetailReq("1002", "REVIEW")).blockingFirst().getData();

        // 查看课件: the lesson's PDF of 2 pages (the next lesson's of 3) shows its pages; the dialog closes at the last
        assertPages(2, courseware(actions.get(1).getParams()));
        // The second lesson's PDF has a different page count, so a screen still showing the first
        // lesson's PDF would fail here.
        assertPages(3, courseware(next.getStudyActions(false, "REVIEW", next.getVideoExpire()).get(1).getParams()));
        HashMap<String, Object> notAPdf = new HashMap<>();
        // The lesson's poster URL gives a file that is not a PDF, so loading fails and the error
        // toast follows.
        notAPdf.put("courseWareUrl", lesson.getPoster());
        courseware(notAPdf);
        Reader.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The toast's text is read from its standard message view.
        assertEquals("课件加载失败！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

        AppRoutes.INSTANCE.open(actions.get(0).getRoutePath(), actions.get(0).getParams(), null, 0); // 课程回放
        // The route only starts an intent, and the activity is built from it here.
        Intent replay = shadowOf(app).getNextStartedActivity();
        RecordedVideoActivity video = Robolectric.buildActivity(RecordedVideoActivity.class, replay).setup().get();
        QuQuStandardVideoPlayer player = video.findViewById(R.id.videoPlayer);
        // The player's first child is its VideoView, whose path must be the lesson's first video
        // URL.
        assertEquals(lesson.getVideoUrl().get(0), shadowOf((VideoView) player.getChildAt(0)).getVideoPath());
    }

    /**
     * Opens the courseware route with the given params and builds the activity from the next
     * started intent. An intent started earlier and not yet taken would be built instead.
     */
    private static CourseWareDetailActivity courseware(HashMap<String, Object> params) {
        AppRoutes.INSTANCE.open("qqabc://base/hk/study/courseware", params, null, 0);
        return Robolectric.buildActivity(CourseWareDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static void assertPages(int pages, CourseWareDetailActivity courseware) throws InterruptedException {
        // The progress dialog hides once loading ends. Then the page count and the number of page
        // views under the PDF view's first child must both match, e.g. 2 and 2 for lesson 1001.
        Reader.waitUntil(() -> !courseware.getProgressDialog().isShowing());
        assertEquals(pages, courseware.getPdfView().getPageCount());
        assertEquals(pages, ((ViewGroup) courseware.getPdfView().getChildAt(0)).getChildCount());
    }
}
