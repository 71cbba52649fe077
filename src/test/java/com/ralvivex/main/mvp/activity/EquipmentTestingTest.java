/*
 * Walks the device test from the settings screen through its camera, microphone and speaker steps,
 * with two Robolectric hooks recording what happens underneath. The Microphone shadow notes each
 * stopped recording's output path in a static field, and the media info provider collects every
 * source handed to a MediaPlayer. The test passes the first two steps, waits for the speaker
 * step's animations, checks that the last source played is the microphone's take, then declines
 * the speaker step and reads the result text.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * M1: the settings' device test opens and runs its camera, microphone and speaker steps (the speaker plays the
 * microphone's take back, its two pictures animating in sight); a failed step is named at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTestingTest {

    /** the device's microphone: a recording, once stopped, is in its output file */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static, so the test can read the path the shadowed recorder last stopped on; each stop
         * overwrites it.
         */
        static String take;

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            take = getOutputPath();
            try {
                // Gives the output path a real file with a short AMR-style header before anything
                // plays it.
                Files.write(Paths.get(take), "#!AMR\n".getBytes());
            } catch (java.io.IOException e) {
                // stop() cannot declare IOException, so the write failure is rethrown unchecked
                // and fails the test.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    @Test
    @Config(shadows = Microphone.class)
    public void theDeviceTestRunsItsThreeSteps() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Every source given to a MediaPlayer is appended here; each is reported as lasting 1000
        // ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        Reader.signIn();
        Reader.appLike();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.equipment_test).performClick();
        // Built from the intent the settings click started, so this is the screen that click
        // opened.
        EquipmentTestingActivity test = Robolectric.buildActivity(EquipmentTestingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        test.findViewById(R.id.tv_begin_test).performClick();
        assertEquals(View.VISIBLE, test.findViewById(R.id.in_test02).getVisibility());
        // The same button passes both the camera step and the microphone step; each pass shows the
        // next panel.
        test.tv_can_01.performClick();
        assertEquals(View.VISIBLE, test.findViewById(R.id.in_test03).getVisibility());
        test.tv_can_01.performClick();
        assertEquals(View.VISIBLE, test.findViewById(R.id.in_test04).getVisibility());
        Reader.waitUntil(() -> test.animation1.isRunning());
        // The newest played source must be the file the microphone step wrote.
        assertEquals(DataSource.toDataSource(Microphone.take), played.get(played.size() - 1));
        assertTrue(test.animation2.isRunning());
        // the running animations are what the speaker step shows: no picture drawn over them, at their size
        for (int id : new int[] {R.id.iv_sound11, R.id.iv_sound12}) {
            ImageView sound = test.findViewById(id);
            assertNull(sound.getDrawable());
            assertTrue(sound.getWidth() > 0 && sound.getHeight() > 0);
        }
        // Declining the speaker step ends the test with the speaker named in the result.
        test.tv_can_no_01.performClick();

        assertEquals(View.VISIBLE, test.tv_over_test.getVisibility());
        assertEquals("请检查扬声器 ", test.tv_check_result.getText().toString());
    }
}
