package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.WordStudyNewBean;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** E5: the book's words are studied one by one, each spoken after the model (recorded and scored from the take; after
 * the score's praise and the take are played "next" shows) and then listened to over its pictures; each stage shows
 * only its own page. The review then picks each word's picture among four, and its last answer ends the word step. */
@RunWith(RobolectricTestRunner.class)
public class WordStudyTest {

    @Test
    public void studyingEachWordThenReviewingItEndsTheStep() throws Exception {
        int user = Reader.signIn();
        Reader.appLike();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        Intent intent = new Intent(app, WordStudyActivity.class).putExtra("bookId", 1).putExtra("position", 2)
                .putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        WordStudyActivity activity = Robolectric.buildActivity(WordStudyActivity.class, intent).setup().get();
        Reader.waitUntil(() -> !activity.studyExercises.isEmpty());
        assertEquals("sun", activity.tvWord2.getText().toString());
        assertEquals("1/6", activity.tvIndex.getText().toString());

        Reader.speaks(1000);
        for (int word = 0; word < 3; word++) {
            // the model reading plays first; then the reader speaks the word for the first of the take's two seconds
            // (the take must outlast the model)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertTrue(activity.llRecord.isShown());
            assertFalse(activity.tvWord1.isShown());
            activity.llRecord.performClick();
            Thread.sleep(1100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            activity.llRecord.performClick();
            Reader.waitUntil(() -> activity.tvWode.getText().toString().matches("\\d+分")); // not the label "录音打分"
            if (word == 0) {
                List<JsonObject> records = BackendServer.store().where("wordStudyRecords", o -> o.get("userId").getAsInt() == user);
                assertEquals(1, records.size());
                assertEquals(activity.studyExercises.get(0).getWordId(), records.get(0).get("wordId").getAsInt());
                assertEquals("study", records.get(0).get("stage").getAsString());
                assertEquals("50分", activity.tvWode.getText().toString());
                assertTrue(new File(activity.recordPaths.get(0)).length() > 44 + 32000);
            }
            // the praise sound (assets/notthebest.mp3) plays, then the take; then "next" shows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(View.VISIBLE, activity.ivNext2.getVisibility());
            Reader.forgetTaps();
            activity.ivNext2.performClick();

            // the listening page: the word's pictures one by one, with no record button
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(activity.tvWord1.isShown());
            assertFalse(activity.llRecord.isShown());
            for (int picture = 0; picture < 3; picture++) {
                Reader.forgetTaps();
                activity.llNext.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
        }

        // the review: each word's picture among four
        int[] answers = {R.id.rl_page1_answer1, R.id.rl_page1_answer2, R.id.rl_page1_answer3, R.id.rl_page1_answer4};
        assertTrue(activity.findViewById(R.id.in_page3).isShown());
        assertFalse(activity.tvWord1.isShown() || activity.llRecord.isShown());
        for (WordStudyNewBean.ReviewExercisesBean review : new ArrayList<>(activity.reviewExercises)) {
            assertEquals(4, review.getOptions().size());
            String picture = BackendServer.store().first("dictionary", o -> review.getWord().equals(o.get("word").getAsString()))
                    .get("picture").getAsString();
            assertEquals(picture, review.getOptions().get(review.getAnswerIndex()));
            activity.findViewById(answers[review.getAnswerIndex()]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        Reader.waitUntil(() -> !BackendServer.store().where("coins", o -> o.get("userId").getAsInt() == user).isEmpty());

        assertEquals(1, BackendServer.store().where("studyRecords", o -> o.get("userId").getAsInt() == user
                && "wordPrepare".equals(o.get("module").getAsString())).size());
        assertEquals(35, BackendServer.store().where("coins", o -> o.get("userId").getAsInt() == user).get(0).get("coinType").getAsInt());
    }
}
