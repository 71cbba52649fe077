package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * M1: a switch of the settings hub (the drawing board) is kept among the reader's settings at the server and shown
 * next time; the hub's "Clean cache" and "Privacy setting" rows are seen and do their work.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {

    @Test
    public void theDrawingBoardSwitchIsKept() throws Exception {
        int user = Reader.signIn();
        Reader.appLike();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.drawBoardOpenSetting.performClick();
        Reader.waitUntil(() -> BackendServer.store().first("settings", o -> o.get("userId").getAsInt() == user) != null);

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Reader.waitUntil(again.drawBoardOpenSetting::isChecked);
        assertTrue(again.drawBoardOpenSetting.isChecked());

        TextView cacheSize = again.findViewById(R.id.cacheSize);
        Reader.waitUntil(() -> cacheSize.length() > 0); // its size, counted in the background
        Reader.tap(again.findViewById(R.id.cleanCache));
        assertEquals("", cacheSize.getText().toString()); // cleared
        Reader.tap(again.findViewById(R.id.rl_pravicy));
        assertEquals(PrivacySettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
