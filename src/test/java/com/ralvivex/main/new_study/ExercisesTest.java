package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/** E6: answering every exercise of the last basic step records the step and opens the step's end screen. */
@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    @Test
    public void allExercisesAnsweredRecordTheStepAndEndIt() throws Exception {
        int user = Reader.signIn();
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        int last = info.getBasicStep().size() - 1;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ExercisesActivity.class).putExtra("bookId", 1).putExtra("position", last)
                .putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        ExercisesActivity activity = Robolectric.buildActivity(ExercisesActivity.class, intent).setup().get();
        Reader.waitUntil(() -> !activity.exercises.isEmpty());

        int[] answers = {R.id.rl_page1_answer1, R.id.rl_page1_answer2, R.id.rl_page1_answer3, R.id.rl_page1_answer4};
        for (int i = 0; i < activity.exercises.size(); i++) {
            activity.findViewById(answers[activity.exercises.get(i).getAnswerIndex()]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        Reader.waitUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(BookBaseReadEndActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, BackendServer.store().where("studyRecords", o -> o.get("userId").getAsInt() == user
                && info.getBasicStep().get(last).getModule().equals(o.get("module").getAsString())).size());
    }
}
