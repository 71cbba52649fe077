package com.evtaza.hkclass.ui.pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.hkclass.R;
import com.evtaza.hkclass.ui.study.CourseDetailActivity;
import com.jalmetro.common.route.AppRoutes;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A lesson's homework (/hk/study/courseDetail): a module opens the pass screen (/hk/pass/main) on its questions, which can be left. */
@RunWith(RobolectricTestRunner.class)
public class LessonPassTest {

    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void aModuleOpensItsQuestions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signInHk("13900000081", true);
        // the question sounds play as on a device
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        AppRoutes.INSTANCE.toCourseDetail("1001", "REVIEW");
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        RecyclerView modules = detail.findViewById(R.id.rvPass);
        Reader.waitUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 1);
        assertEquals(2, modules.getAdapter().getItemCount());
        modules.measure(1000, 1000);
        modules.layout(0, 0, 1000, 1000);
        modules.findViewHolderForAdapterPosition(1).itemView.performClick(); // the review module

        ActivityController<PassActivity> passing = Robolectric.buildActivity(PassActivity.class, shadowOf(detail).getNextStartedActivity()).setup().visible();
        PassActivity pass = passing.get();
        Reader.waitUntil(() -> pass.getSupportFragmentManager().findFragmentById(R.id.fl_pass_controller) instanceof PassFragment);
        Fragment questions = pass.getSupportFragmentManager().findFragmentById(R.id.fl_pass_controller);
        assertTrue(questions instanceof PassFragment);

        // leaving: back, and "sure" in the exit dialog; the pass closes and goes away
        questions.requireView().findViewById(R.id.ivBack).performClick();
        pass.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) pass.getSupportFragmentManager().findFragmentByTag("StudyExitDialog")).requireView().findViewById(R.id.tvSure).performClick();
        assertTrue(pass.isFinishing());
        passing.pause().stop().destroy();
    }
}
