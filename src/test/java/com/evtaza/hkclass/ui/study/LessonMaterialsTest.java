package com.evtaza.hkclass.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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

import java.util.List;

/**
 * A past lesson's "查看课件" (/hk/study/courseware) loads the lesson's PDF into the PDF view; "课程回放" (/hk/study/recordVideo)
 * plays the lesson's recording. Both are opened with the actions' params, as the action popup opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonMaterialsTest {

    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void showsTheCoursewareAndPlaysTheReplay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signInHk("13900000071", true);
        CourseDetailEntity lesson = HKRetrofitManager.getInstance().create(StudyApi.class)
                .getCourseDetail(new CourseDetailReq("1001", "REVIEW")).blockingFirst().getData();
        List<CourseDetailEntity.CourseAction> actions = lesson.getStudyActions(false, "REVIEW", lesson.getVideoExpire());

        AppRoutes.INSTANCE.open(actions.get(1).getRoutePath(), actions.get(1).getParams(), null, 0); // 查看课件
        CourseWareDetailActivity courseware = Robolectric.buildActivity(CourseWareDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // the lesson's PDF came back (200) and went to the PDF view (Robolectric's PdfRenderer draws no pages)
        Reader.waitUntil(() -> courseware.getLoadListener() != null);
        assertTrue(courseware.getLoadListener() != null);

        AppRoutes.INSTANCE.open(actions.get(0).getRoutePath(), actions.get(0).getParams(), null, 0); // 课程回放
        Intent replay = shadowOf(app).getNextStartedActivity();
        RecordedVideoActivity video = Robolectric.buildActivity(RecordedVideoActivity.class, replay).setup().get();
        QuQuStandardVideoPlayer player = video.findViewById(R.id.videoPlayer);
        assertEquals(lesson.getVideoUrl().get(0), shadowOf((VideoView) player.getChildAt(0)).getVideoPath());
    }
}
