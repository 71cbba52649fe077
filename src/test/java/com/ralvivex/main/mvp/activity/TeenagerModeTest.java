/*
 * Checks the teen-mode password confirm screen against both the local preference and the backend
 * users row. confirm builds the screen with the expected password 1234 and a target mode, types an
 * entry and waits for an outcome; modeAtBackend reads the stored flag. The test turns the mode on
 * first, so the wrong-password attempt to turn it off has a state to leave unchanged.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** M3: teen mode is turned on with a confirmed password, and a wrong password does not turn it off. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    /**
     * mode is the target value, 1 for on and 0 for off.
     */
    private static YoungPasswordConfirmActivity confirm(int mode, String entry) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, YoungPasswordConfirmActivity.class)
                .putExtra("password", "1234").putExtra("isOpenTeenagerMode", mode);
        YoungPasswordConfirmActivity activity = Robolectric.buildActivity(YoungPasswordConfirmActivity.class, intent).setup().get();
        EditText field = activity.findViewById(R.id.et_un_vis142);
        field.setText(entry);
        // The wait ends either way: the activity finishing means the entry was accepted, and an
        // emptied field is taken as a rejection.
        Reader.waitUntil(() -> activity.isFinishing() || field.length() == 0);
        return activity;
    }

    private static int modeAtBackend(int user) {
        return BackendServer.store().byId("users", user).get("isOpenTeenagerMode").getAsInt();
    }

    @Test
    public void aConfirmedPasswordTurnsTeenModeOnAndAWrongOneLeavesItOn() throws Exception {
        int user = Reader.signIn();
        // The entry matches the password extra, so the screen finishes.
        assertTrue(confirm(1, "1234").isFinishing());
        assertEquals(1, Preference.getInstance().getIsTeenagerMode());
        assertEquals(1, modeAtBackend(user));

        // 9999 differs from 1234, so the screen stays open and both the preference and the backend
        // keep 1.
        YoungPasswordConfirmActivity off = confirm(0, "9999");
        assertFalse(off.isFinishing());
        assertEquals(1, Preference.getInstance().getIsTeenagerMode());
        assertEquals(1, modeAtBackend(user));

        // the digit boxes bring the keyboard back for another try
        InputMethodManager keyboard = (InputMethodManager) off.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden first, so the visibility checked below can only come from the tap
        // on rl_pw1.
        keyboard.hideSoftInputFromWindow(null, 0);
        Reader.tap(off.findViewById(R.id.rl_pw1));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }
}
