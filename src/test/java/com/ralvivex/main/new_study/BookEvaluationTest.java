/*
 * Drives the rating flow through three screens: the comment screen's star list starts the question
 * screen with the star count, the question screen records a spoken answer and passes it to the
 * help screen, and the help screen's next button uploads the rating with every answer, which the
 * test reads back from the store's studyRecords. The second case skips recording and the help page
 * and checks that the rating alone still arrives. It removes its record afterwards because the
 * first case finds its record by module only, without the user.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/** E7: the reader rates the book, answers the question aloud, takes the answer on to the help page and answers a
 * question there too; both answers go to the server with the rating. */
@RunWith(RobolectricTestRunner.class)
public class BookEvaluationTest {

    @Test
    public void theRatingAndTheSpokenAnswerGoOnToTheHelpPage() throws Exception {
        Reader.signIn();
        Reader.appResources();
        Application app = RuntimeEnvironment.getApplication();
        // Granting RECORD_AUDIO up front lets the record buttons start recording with no
        // permission prompt in the way.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every media source reports a 1000 ms duration, so any sound played ends on the looper
        // clock instead of never finishing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(app, BookCommentActivity.class).putExtra("bookId", 1).putExtra("moduleId", 1)
                .putExtra("cover", "static/books/1/cover.png").putExtra("studyType", "bookDetail");
        BookCommentActivity comment = Robolectric.buildActivity(BookCommentActivity.class, intent).setup().get();
        RecyclerView stars = comment.lvStart;
        // Measuring and laying out the list by hand creates its rows; without this, getChildAt
        // returns null and the click cannot happen.
        stars.measure(0, 0);
        stars.layout(0, 0, 1200, 1600);
        stars.getChildAt(1).performClick();   // "Great": four stars
        // One second of looper time lets the delayed work after the star tap run, so the question
        // screen is started before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent toQuestion = shadowOf(app).getNextStartedActivity();
        assertEquals(BookQuestionActivity.class.getName(), toQuestion.getComponent().getClassName());
        assertEquals(4, toQuestion.getIntExtra("numStars", 0));
        BookQuestionActivity question = Robolectric.buildActivity(BookQuestionActivity.class, toQuestion).setup().get();
        assertEquals("Did you like the book?", question.tvQuestion.getText().toString());
        question.ivRecord.performClick();
        Thread.sleep(2100);   // an answer under two seconds is refused
        // Three seconds of looper time let the recording's posted work run before the stop tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        question.ivRecordAnim.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A non-empty path shows the recording was kept, and this same path must reach the help
        // page as the first answer's url.
        assertFalse(question.answerRecorder.getRecordPath().isEmpty());
        question.tvHelp.performClick();

        Intent toHelp = shadowOf(app).getNextStartedActivity();
        assertEquals(BookQuestionHelpActivity.class.getName(), toHelp.getComponent().getClassName());
        assertEquals(4, toHelp.getIntExtra("starNum", 0));
        assertEquals(1, toHelp.getIntExtra("moduleId", 0));
        @SuppressWarnings("unchecked")
        List<BookStudyRecordParams.FeedBackJson> answers = (List<BookStudyRecordParams.FeedBackJson>) toHelp.getSerializableExtra("feedBackJsonList");
        assertEquals(question.answerRecorder.getRecordPath(), answers.get(0).getAnswerVideoUrl());

        // on the help page the reader answers "Who is in the story?" aloud; both answers are uploaded with the rating
        BookQuestionHelpActivity help = Robolectric.buildActivity(BookQuestionHelpActivity.class, toHelp).setup().get();
        // The same hand layout as the stars, so the first question row and its record button
        // exist.
        help.rvQuestion.measure(0, 0);
        help.rvQuestion.layout(0, 0, 1200, 1600);
        View record = help.rvQuestion.getChildAt(0).findViewById(R.id.iv_record);
        record.performClick();
        // More than two seconds pass between the start and stop taps, so this answer is not
        // refused as too short.
        Thread.sleep(2100);
        record.performClick();
        help.ivNext.performClick();
        // The upload finishes outside the test's own steps, so the test polls the store until a
        // feedBack record appears.
        Reader.waitUntil(() -> BackendServer.store().first("studyRecords", o -> "feedBack".equals(o.get("module").getAsString())) != null);
        JsonObject feedBack = BackendServer.store().first("studyRecords", o -> "feedBack".equals(o.get("module").getAsString()))
                .getAsJsonObject("pbBooksReadFeedBackDto");
        assertEquals(4, feedBack.get("star").getAsInt());
        String answered = feedBack.get("feedBackJson").getAsString();
        // feedBackJson is a single string that must hold both question texts, one from each
        // screen.
        assertTrue(answered.contains("Did you like the book?") && answered.contains("Who is in the story?"));
    }

    @Test
    public void nextWithoutASpokenAnswerStillSendsTheRating() throws Exception {
        // signIn returns the user's id, which separates this case's record from those of other
        // cases.
        int user = Reader.signIn();
        Reader.appResources();
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(app, BookQuestionActivity.class).putExtra("bookId", 1).putExtra("moduleId", 1)
                .putExtra("cover", "static/books/1/cover.png").putExtra("studyType", "bookDetail").putExtra("numStars", 5);
        BookQuestionActivity question = Robolectric.buildActivity(BookQuestionActivity.class, intent).setup().get();
        question.ivNext.performClick();   // no answer recorded, none from the help page

        Reader.waitUntil(() -> BackendServer.store().first("studyRecords",
                o -> o.get("userId").getAsInt() == user && "feedBack".equals(o.get("module").getAsString())) != null);
        JsonObject feedBack = BackendServer.store().first("studyRecords",
                o -> o.get("userId").getAsInt() == user && "feedBack".equals(o.get("module").getAsString()));
        try {
            assertEquals(5, feedBack.getAsJsonObject("pbBooksReadFeedBackDto").get("star").getAsInt());
        } finally {
            BackendServer.store().remove("studyRecords", o -> o == feedBack);   // the other case finds its rating by module
        }
    }
}
