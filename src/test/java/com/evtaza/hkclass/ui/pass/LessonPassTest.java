package com.evtaza.hkclass.ui.pass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.hkclass.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evtaza.hkclass.ui.study.CourseDetailActivity;
import com.jalmetro.common.route.AppRoutes;
import com.jalmetro.common.utils.StoragePaths;
import com.ralvivex.main.testing.Reader;
import com.tencent.ugc.StandInMp4;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;

/**
 * H2: a lesson's homework (/hk/study/courseDetail): a module opens the pass screen (/hk/pass/main) on its questions,
 * which can be left; the review's speaking question is recorded and scored, the pass is submitted with that score,
 * and the next module, the video step, fetches its clip; its take lasts as long as the clip, and is joined with it,
 * uploaded and submitted with its score. While the screen is paused the take's wave rests, and it moves again on resume.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonPassTest {

    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    /** a signed-in student opens the lesson's review module on the pass screen */
    private static ActivityController<PassActivity> openTheReview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signInHk("13900000081", true);
        // the question sounds play as on a device
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        AppRoutes.INSTANCE.toCourseDetail("1001", "REVIEW");
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        RecyclerView modules = detail.findViewById(R.id.rvPass);
        Reader.waitUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 1);
        assertEquals(4, modules.getAdapter().getItemCount());
        Reader.itemOf(modules, 1).performClick(); // the review module

        ActivityController<PassActivity> passing = Robolectric.buildActivity(PassActivity.class, shadowOf(detail).getNextStartedActivity()).setup().visible();
        PassActivity pass = passing.get();
        Reader.waitUntil(() -> pass.getSupportFragmentManager().findFragmentById(R.id.fl_pass_controller) instanceof PassFragment);
        return passing;
    }

    @Test
    public void aModuleOpensItsQuestions() throws Exception {
        ActivityController<PassActivity> passing = openTheReview();
        PassActivity pass = passing.get();
        Fragment questions = pass.getSupportFragmentManager().findFragmentById(R.id.fl_pass_controller);
        assertTrue(questions instanceof PassFragment);

        // leaving: back, and "sure" in the exit dialog; the pass closes and goes away
        questions.requireView().findViewById(R.id.ivBack).performClick();
        pass.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) pass.getSupportFragmentManager().findFragmentByTag("StudyExitDialog")).requireView().findViewById(R.id.tvSure).performClick();
        assertTrue(pass.isFinishing());
        passing.pause().stop().destroy();
    }

    @Test
    public void theExitDialogOutlivesATurnOfTheScreen() throws Exception {
        ActivityController<PassActivity> passing = openTheReview();
        Fragment questions = passing.get().getSupportFragmentManager().findFragmentById(R.id.fl_pass_controller);
        questions.requireView().findViewById(R.id.ivBack).performClick();
        passing.get().getSupportFragmentManager().executePendingTransactions();
        String tips = ((TextView) ((DialogFragment) passing.get().getSupportFragmentManager().findFragmentByTag("StudyExitDialog"))
                .requireView().findViewById(R.id.tvTips)).getText().toString();

        // turned while the dialog asks, the screen is made anew with the dialog and its words
        passing.recreate();
        DialogFragment asked = (DialogFragment) passing.get().getSupportFragmentManager().findFragmentByTag("StudyExitDialog");
        assertEquals(tips, ((TextView) asked.requireView().findViewById(R.id.tvTips)).getText().toString());
        passing.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRecordingWaveRestsWhileThePassIsPausedAndMovesAgainOnResume() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Reader.speaks(1500);
        Reader.forgetRecorder();
        ActivityController<PassActivity> passing = openTheReview();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        passing.get().findViewById(R.id.ivRecord).performClick(); // the take starts, and its wave moves
        View wave = passing.get().findViewById(R.id.wlv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(drawsALine(wave));

        passing.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawsALine(wave));
        passing.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(drawsALine(wave));
        passing.pause().stop().destroy();
    }

    /** whether the wave, drawn on a canvas of 320 x 60 (it sizes its lines by the canvas), shows more than one colour */
    private static boolean drawsALine(View wave) {
        Bitmap drawn = Bitmap.createBitmap(320, 60, Bitmap.Config.ARGB_8888);
        wave.draw(new Canvas(drawn));
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (drawn.getPixel(x, y) != drawn.getPixel(0, 0)) return true;
            }
        }
        return false;
    }

    @Test
    public void theReviewsSpokenAnswerIsScoredAndSubmitted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // where the video step keeps its clips
        Reader.speaks(1500);
        Reader.forgetRecorder(); // an earlier screen of this process may have left its parts
        PassActivity pass = openTheReview().get();
        PassFragment questions = (PassFragment) pass.getSupportFragmentManager().findFragmentById(R.id.fl_pass_controller);

        // the first question asks to say a sentence: the reader speaks for 1.5 s of a 2 s take
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View record = pass.findViewById(R.id.ivRecord);
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        record.performClick();
        Reader.waitUntil(() -> questions.getChildFragmentManager().findFragmentByTag("score") != null);
        ((DialogFragment) questions.getChildFragmentManager().findFragmentByTag("score")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        pass.findViewById(R.id.btnComplete).performClick();
        Reader.waitUntil(() -> !BackendServer.store().all("hkSubmissions").isEmpty());
        JsonObject submitted = BackendServer.store().all("hkSubmissions").get(0);
        assertEquals("REVIEW", submitted.get("category").getAsString());
        JsonObject spoken = null;
        for (JsonElement d : submitted.getAsJsonArray("details")) {
            if (d.getAsJsonObject().get("subjectId").getAsInt() == 13) {
                spoken = d.getAsJsonObject();
            }
        }
        assertEquals(75, spoken.get("score").getAsInt());
        byte[] take = Reader.fetch(spoken.get("audio").getAsString()); // the take, uploaded as a WAV file
        assertEquals("RIFF", new String(take, 0, 4, StandardCharsets.US_ASCII));

        // the pass done, "next" opens the lesson's next module, the video step, which fetches its clip without the voice
        Reader.waitUntil(() -> pass.getSupportFragmentManager().findFragmentById(R.id.fl_pass_controller) instanceof PassCompleteFragment);
        pass.findViewById(R.id.ivNextPass).performClick();
        Reader.waitUntil(() -> pass.getSupportFragmentManager().findFragmentById(R.id.fl_pass_controller) instanceof PassVideoRecordFragment);
        byte[] clip = Reader.fetch(BackendServer.store().url("static/hk/s15-mute.mp4"));
        File fetched = new File(StoragePaths.INSTANCE.getMoviesPath(), "no_voice.mp4");
        Reader.waitUntil(() -> fetched.length() == clip.length);
        assertArrayEquals(clip, Files.readAllBytes(fetched.toPath()));

        // "record" takes as long as the clip (3 s, its movie header says), then the take ends by itself and is joined with it
        PassVideoRecordFragment acting = (PassVideoRecordFragment) pass.getSupportFragmentManager().findFragmentById(R.id.fl_pass_controller);
        Reader.waitUntil(() -> pass.findViewById(R.id.clLoading).getVisibility() == View.GONE); // the clip plays
        View horn = pass.findViewById(R.id.btnHorn);
        horn.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(horn.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(3000, StandInMp4.durationOf(acting.getJoinedVideoPath()));
        byte[] joined = Files.readAllBytes(new File(acting.getJoinedVideoPath()).toPath());

        // submitted: the joined video is uploaded and the answer stored with it and its score
        pass.findViewById(R.id.btn_submit).performClick();
        Reader.waitUntil(() -> BackendServer.store().all("hkSubmissions").size() == 2);
        JsonObject acted = BackendServer.store().all("hkSubmissions").get(1);
        assertEquals("RECORD_VIDEO", acted.get("category").getAsString());
        JsonObject answer = acted.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(100, answer.get("score").getAsInt());
        assertArrayEquals(joined, Reader.fetch(answer.get("video").getAsString()));
    }
}
