package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.controller.UseTimeRecorder;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** M2: a parent sets a 30-minute reading limit; after 30 minutes of reading the rest screen opens, and Back doesn't close it. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTimeLimitTest {

    @Test
    public void thirtyMinutesOfReadingBringUpTheRestScreen() throws Exception {
        Reader.signIn();
        ParentalValidationActivity settings = Robolectric.buildActivity(ParentalValidationActivity.class).setup().get();
        settings.findViewById(R.id.openEyeProtection140).performClick();
        settings.findViewById(R.id.rl_thirty140).performClick();
        assertTrue(Preference.getInstance().isEyeProtection());
        assertEquals(30, Preference.getInstance().getReadLimitMinutes());

        new QCBModuleInit();
        Application app = RuntimeEnvironment.getApplication();
        UseTimeRecorder.create().resumeRead();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Intent rest = shadowOf(app).getNextStartedActivity();
        assertEquals(EyeActivity.class.getName(), rest.getComponent().getClassName());

        // the rest screen stays on Back while its countdown runs (only its end or a parent's answer closes it)
        EyeActivity eye = Robolectric.buildActivity(EyeActivity.class, rest).setup().get();
        eye.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        eye.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TextView countdown = eye.findViewById(R.id.bg195);
        Reader.waitUntil(() -> countdown.length() > 0);
        assertTrue(countdown.getText().toString().startsWith("护眼休息时间"));
        assertFalse(eye.isFinishing());
    }
}
