package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.data.AppResoucesBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * M1: each switch of the settings hub is seen with its name; one (the drawing board) is kept among the reader's settings
 * at the server and shown next time; the hub's "Clean cache" and "Privacy setting" rows are seen and do their work; a
 * setting that the app's resources hide goes with its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp")
public class SettingsHubTest {

    @Test
    public void theDrawingBoardSwitchIsKept() throws Exception {
        int user = Reader.signIn();
        Reader.appLike();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String[] names = {"Vibration setting", "Need share setting", "Guaguale open setting", "Draw board open setting"};
        ToggleButton[] switches = {settings.vibration_setting, settings.need_share_setting, settings.guagualeOpenSetting, settings.drawBoardOpenSetting};
        for (int i = 0; i < switches.length; i++) {
            switches[i].requestRectangleOnScreen(new Rect(0, 0, switches[i].getWidth(), switches[i].getHeight()), true);
            assertTrue(names[i], Reader.whole(switches[i]) && switches[i].getText().toString().startsWith(names[i] + ": O"));
        }
        Reader.tap(settings.drawBoardOpenSetting);
        Reader.waitUntil(() -> BackendServer.store().first("settings", o -> o.get("userId").getAsInt() == user) != null);

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Reader.waitUntil(again.drawBoardOpenSetting::isChecked);
        assertEquals("Draw board open setting: ON", again.drawBoardOpenSetting.getText().toString());

        TextView cacheSize = again.findViewById(R.id.cacheSize);
        Reader.waitUntil(() -> cacheSize.length() > 0); // its size, counted in the background
        Reader.tap(again.findViewById(R.id.cleanCache));
        assertEquals("", cacheSize.getText().toString()); // cleared
        Reader.tap(again.findViewById(R.id.rl_pravicy));
        assertEquals(PrivacySettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // a setting that the app's resources hide (hideSettings) goes with its row
        AppResoucesBean hide = new AppResoucesBean();
        hide.setGroup("system");
        hide.setName("hideSettings");
        hide.setContent("isOpenPaint");
        BuglyAppLike.getApplicationLike().appResoucesBeanList = new ArrayList<>(Collections.singletonList(hide));
        SettingActivity hiding = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(hiding.drawBoardOpenSetting.isShown());
        assertTrue(hiding.guagualeOpenSetting.isShown());
    }
}
