package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ToggleButton;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** M1: a notice switch turned off in the notice settings is kept at the server and shown off the next time. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSettingTest {

    private static NoticeSettingActivity open() throws Exception {
        NoticeSettingActivity activity = Robolectric.buildActivity(NoticeSettingActivity.class).setup().get();
        Reader.waitUntil(() -> ((ToggleButton) activity.findViewById(R.id.system_notice137)).isChecked());
        return activity;
    }

    @Test
    public void aSwitchTurnedOffStaysOff() throws Exception {
        int user = Reader.signIn();
        ToggleButton likes = open().findViewById(R.id.prise_notice137);
        assertTrue(likes.isChecked());
        // the loaded state turns the switch on, and the screen sends that on: let it reach the server before the tap
        Reader.waitUntil(() -> BackendServer.store().first("noticeSettings", o -> o.get("userId").getAsInt() == user
                && o.get("type").getAsInt() == 2 && o.get("isOpened").getAsInt() == 1) != null);
        likes.performClick();
        Reader.waitUntil(() -> BackendServer.store().first("noticeSettings",
                o -> o.get("userId").getAsInt() == user && o.get("isOpened").getAsInt() == 0) != null);

        NoticeSettingActivity again = open();
        assertFalse(((ToggleButton) again.findViewById(R.id.prise_notice137)).isChecked());
        assertTrue(((ToggleButton) again.findViewById(R.id.comment_notice137)).isChecked());
        assertTrue(((ToggleButton) again.findViewById(R.id.send_notice137)).isChecked());
    }
}
