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
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

/** E5: the book's words are studied one by one, each spoken after the model (recorded and scored from the take; after
 * the score's praise and the take are played "next" shows) and then listened to over its pictures; each stage shows
 * only its own page, the listening page over the word's own pictures. The review then asks each word's picture among
 * four, its two letter blocks and its meaning; a wrong picture is followed by a second try at the meaning (page 4) and
 * asked again, a wrong last meaning is asked again at the end, and the last answer ends the word step. */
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
            // the word's own pictures: its picture, then the book's pages that hold it
            String heard = activity.tvWord1.getText().toString();
            List<String> own = new ArrayList<>(Collections.singletonList(picture(heard)));
            for (JsonElement page : BackendServer.store().byId("books", 1).getAsJsonArray("pages"))
                if (page.getAsJsonObject().getAsJsonArray("words").contains(new JsonPrimitive(heard))) own.add(page.getAsJsonObject().get("picture").getAsString());
            while (own.size() < 3) own.add("");
            assertEquals(own, activity.studyExercises.get(activity.index).getOptions());
            for (int picture = 0; picture < 3; picture++) {
                Reader.forgetTaps();
                Reader.tap(activity.llNext); // "Next", under the pictures
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
        }

        // the review: each word's picture among four, then its two letter blocks, then its meaning. A wrong picture
        // first: the word and its meaning show under the right one once it is picked, then a second try at the word's
        // meaning (page 4) leads on. The last meaning is answered wrong first too: it is asked again at the end.
        assertTrue(activity.findViewById(R.id.in_page3).isShown());
        assertFalse(activity.tvWord1.isShown() || activity.llRecord.isShown());
        View page4 = activity.findViewById(R.id.in_page6);
        int[] pictures = {R.id.iv_page1_answer1, R.id.iv_page1_answer2, R.id.iv_page1_answer3, R.id.iv_page1_answer4};
        int[] meanings = {R.id.tv_page1_ctext1, R.id.tv_page1_ctext2, R.id.tv_page1_ctext3, R.id.tv_page1_ctext4};
        int[] secondTry = {R.id.tv_page4_answer1, R.id.tv_page4_answer2, R.id.tv_page4_answer3, R.id.tv_page4_answer4};
        Set<String> kinds = new HashSet<>();
        for (int step = 0; step < activity.reviewExercises.size(); step++) {
            assertEquals(step, activity.reviewIndex);
            WordStudyNewBean.ReviewExercisesBean review = activity.reviewExercises.get(step);
            // the first picture, and the last meaning (the first picture comes back before the blocks)
            boolean wrongFirst = step == 0 || step == 9;
            int right = review.getAnswerIndex(), wrong = (right + 1) % 4;
            kinds.add(review.getCode());
            if (review.getCode().equals("pictureChoose")) {
                assertTrue(activity.findViewById(R.id.in_page3).isShown());
                assertEquals(review.getWord(), ((TextView) activity.findViewById(R.id.tv_review_word1)).getText().toString());
                assertEquals(4, review.getOptions().size());
                assertEquals(picture(review.getWord()), review.getOptions().get(right));
                if (wrongFirst) {
                    Reader.tap(activity.findViewById(pictures[wrong]));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                    assertFalse(activity.page1TextLayouts.get(wrong).isShown());
                }
                assertFalse(activity.page1TextLayouts.get(right).isShown());
                Reader.tap(activity.findViewById(pictures[right]));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
                assertTrue(activity.page1TextLayouts.get(right).isShown());
                assertEquals(review.getWordZh(), ((TextView) activity.findViewById(meanings[right])).getText().toString());
                if (wrongFirst) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    assertTrue(page4.isShown());
                    WordStudyNewBean.ReviewExercisesBean.SubExercisesDtoBean sub = review.getSubExercisesDto();
                    for (int k = 0; k < 4; k++) assertEquals(sub.getOptions().get(k), ((TextView) activity.findViewById(secondTry[k])).getText().toString());
                    assertEquals(review.getWordZh(), sub.getOptions().get(sub.getAnswerIndex()));
                    Reader.tap(activity.page4Answers.get(sub.getAnswerIndex()));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    assertFalse(page4.isShown());
                    continue;
                }
            } else if (review.getCode().equals("wordBlocks")) {
                assertTrue(activity.findViewById(R.id.in_page4).isShown());
                List<Integer> blocks = review.getWordBlocksAnswers();
                assertEquals(review.getWord(), review.getOptions().get(blocks.get(0)) + review.getOptions().get(blocks.get(1)));
                Reader.tap(activity.page2Answers.get(blocks.get(0)));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Reader.tap(activity.page2Answers.get(blocks.get(1)));
            } else {
                assertEquals("wordExplainChoose", review.getCode());
                assertTrue(activity.findViewById(R.id.in_page5).isShown());
                assertEquals(review.getWordZh(), review.getOptions().get(right));
                if (wrongFirst) {
                    Reader.tap(activity.page3Answers.get(wrong));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                }
                Reader.tap(activity.page3Answers.get(right));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        assertEquals(new HashSet<>(Arrays.asList("pictureChoose", "wordBlocks", "wordExplainChoose")), kinds);
        assertEquals(11, activity.reviewExercises.size()); // the two answered wrong first, asked again
        assertTrue(activity.reviewExercises.get(3) == activity.reviewExercises.get(0) && activity.reviewExercises.get(10) == activity.reviewExercises.get(9));
        Reader.waitUntil(() -> !BackendServer.store().where("coins", o -> o.get("userId").getAsInt() == user).isEmpty());

        assertEquals(1, BackendServer.store().where("studyRecords", o -> o.get("userId").getAsInt() == user
                && "wordPrepare".equals(o.get("module").getAsString())).size());
        assertEquals(35, BackendServer.store().where("coins", o -> o.get("userId").getAsInt() == user).get(0).get("coinType").getAsInt());
    }

    private static String picture(String word) {
        return BackendServer.store().first("dictionary", o -> word.equals(o.get("word").getAsString())).get("picture").getAsString();
    }
}
