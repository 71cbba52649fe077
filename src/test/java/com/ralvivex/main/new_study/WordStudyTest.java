package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/** E5: the book's words are studied one by one; speaking the first one after the model records it, scored from the take,
 * and after the score's praise and the take are played "next" shows. */
@RunWith(RobolectricTestRunner.class)
public class WordStudyTest {

    @Test
    public void speakingTheFirstWordRecordsItsStudy() throws Exception {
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

        // the model reading plays first; then the reader speaks the word for the first of the take's two seconds
        // (the take must outlast the model)
        Reader.speaks(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        activity.llRecord.performClick();
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.llRecord.performClick();
        Reader.waitUntil(() -> !BackendServer.store().where("wordStudyRecords", o -> o.get("userId").getAsInt() == user).isEmpty());

        List<JsonObject> records = BackendServer.store().where("wordStudyRecords", o -> o.get("userId").getAsInt() == user);
        assertEquals(1, records.size());
        assertEquals(activity.studyExercises.get(0).getWordId(), records.get(0).get("wordId").getAsInt());
        assertEquals("study", records.get(0).get("stage").getAsString());
        Reader.waitUntil(() -> activity.tvWode.getText().toString().matches("\\d+分")); // not the label "录音打分"
        assertEquals("50分", activity.tvWode.getText().toString());
        assertTrue(new File(activity.recordPaths.get(0)).length() > 44 + 32000);

        // the praise sound (assets/notthebest.mp3) plays, then the take; then "next" shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, activity.ivNext2.getVisibility());
    }
}
