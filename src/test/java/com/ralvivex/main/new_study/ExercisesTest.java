/*
 * Covers the end of the exercise steps. The first case opens the exercises for the last basic
 * step, taps for each question the slot given by its answer index, and expects the end screen to
 * start and exactly one study record for that step's module. The second case starts the line game
 * with the counts the picture sort would pass, three right out of three, matches each shown word
 * to its picture through the backend dictionary, and expects six total and six right plus a
 * bookExercises record.
 */
package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.LineGameBean;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/**
 * E6: answering every exercise of the last basic step records the step and opens the step's end screen; in the line
 * game that follows the picture sort, joining each word to its picture records the step.
 */
@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    @Test
    public void allExercisesAnsweredRecordTheStepAndEndIt() throws Exception {
        int user = Reader.signIn();
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        // The index of the last basic step, e.g. four basic steps give 3.
        int last = info.getBasicStep().size() - 1;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ExercisesActivity.class).putExtra("bookId", 1).putExtra("position", last)
                .putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        ExercisesActivity activity = Robolectric.buildActivity(ExercisesActivity.class, intent).setup().get();
        Reader.waitUntil(() -> !activity.exercises.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the step's opening picture, then the first question

        // each question's four pictures, the right one tapped
        int[] answers = {R.id.rl_page1_answer1, R.id.rl_page1_answer2, R.id.rl_page1_answer3, R.id.rl_page1_answer4};
        for (int i = 0; i < activity.exercises.size(); i++) {
            // The answer index is 0-based into the four slots, e.g. 2 taps rl_page1_answer3.
            Reader.tap(activity.findViewById(answers[activity.exercises.get(i).getAnswerIndex()]));
            // Five seconds of looper time let the answer's feedback play and the next question
            // appear before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        Reader.waitUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(BookBaseReadEndActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Exactly one record: answering every question records the step once, not once per
        // question.
        assertEquals(1, BackendServer.store().where("studyRecords", o -> o.get("userId").getAsInt() == user
                && info.getBasicStep().get(last).getModule().equals(o.get("module").getAsString())).size());
    }

    @Test
    public void joiningEachWordToItsPictureEndsTheLineGame() throws Exception {
        int user = Reader.signIn();
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        int step = 3;
        // Guards the hard-coded step index against a change in the book's step order.
        assertEquals("bookExercises", info.getBasicStep().get(step).getModule());
        // what the picture sort hands on (Route.ToSvipLineGameActivity)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SvipLineGameActivity.class).putExtra("bookId", 1)
                .putExtra("exercisesAllNum", 3).putExtra("exercisesRightNum", 3).putExtra("position", step)
                .putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        SvipLineGameActivity game = Robolectric.buildActivity(SvipLineGameActivity.class, intent).setup().get();
        Reader.waitUntil(() -> game.lineGame != null);
        shadowOf(Looper.getMainLooper()).idle();

        TextView[] words = {game.tvMessage1, game.tvMessage2, game.tvMessage3};
        List<LineGameBean.ListLineGame.OptionsBean> shown = game.lineGame.getList().get(0).getOptions();
        for (int i = 0; i < 3; i++) {
            String word = words[i].getText().toString();
            // The dictionary row for the shown word gives the picture url that the right-hand
            // options use.
            String picture = BackendServer.store().first("dictionary", o -> word.equals(o.get("word").getAsString())).get("picture").getAsString();
            int place = 0;
            while (!picture.equals(shown.get(place).getImg())) place++;
            // A join is a tap on the word's left point and then on the picture's right point.
            game.leftPoints.get(i).performClick();
            game.rightPoints.get(place).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Reader.waitUntil(() -> !BackendServer.store().where("studyRecords", o -> o.get("userId").getAsInt() == user).isEmpty());

        // Six is the three exercises passed in the intent plus the three lines joined here.
        assertEquals(6, game.totalExercises);
        assertEquals(6, game.rightExercises);   // the sort's three, then three lines, each right
        assertEquals("bookExercises", BackendServer.store().where("studyRecords", o -> o.get("userId").getAsInt() == user)
                .get(0).get("module").getAsString());
    }
}
