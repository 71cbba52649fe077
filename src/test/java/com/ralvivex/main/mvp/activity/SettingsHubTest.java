package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertTrue;

import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** M1: a switch of the settings hub (the drawing board) is kept among the reader's settings at the server and shown next time. */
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
    }
}
