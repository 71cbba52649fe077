package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.controller.ParentModelStore;
import com.ralvivex.main.controller.UseTimeRecorder;
import com.ralvivex.main.mvp.bean.ParentModel;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** M2: a parent sets a 30-minute reading limit; after 30 minutes of reading the rest screen opens, Back doesn't close it, a parent's right answer does. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTimeLimitTest {

    @Test
    public void thirtyMinutesOfReadingBringUpTheRestScreen() throws Exception {
        Reader.signIn();
        ParentalValidationActivity settings = Robolectric.buildActivity(ParentalValidationActivity.class).setup().get();
        Reader.tap(settings.findViewById(R.id.openEyeProtection140));
        Reader.tap(settings.findViewById(R.id.rl_thirty140)); // the row that reads 30分钟, marked once chosen
        assertTrue(settings.findViewById(R.id.iv141).isShown());
        assertFalse(settings.findViewById(R.id.iv140).isShown());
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

        // a parent's answer lifts it: the question's numbers are read from where the gate stores them (its labels are hidden)
        ArrayList<View> unlock = new ArrayList<>();
        eye.getWindow().getDecorView().findViewsWithText(unlock, "家长解锁", View.FIND_VIEWS_WITH_TEXT);
        unlock.get(0).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        key(gate, product() + 1);
        assertEquals("回答错误，请重试", ((TextView) gate.findViewById(R.id.tv_right)).getText().toString());
        assertFalse(eye.isFinishing());
        key(gate, product());
        assertFalse(gate.isShowing());
        assertTrue(eye.isFinishing());
    }

    private static int product() {
        ParentModel question = ParentModelStore.loadParentModel();
        return question.getFirstNumber() * question.getSecondNumber();
    }

    /** keys a two-digit answer on the gate's digit pad */
    private static void key(Dialog gate, int answer) {
        int[] digits = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};
        gate.findViewById(digits[answer / 10]).performClick();
        assertEquals(String.valueOf(answer / 10), ((TextView) gate.findViewById(R.id.text142)).getText().toString());
        gate.findViewById(digits[answer % 10]).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
