/*
 * Keyboard height helper backed by the ilive_ui_params preferences. A stored height is read once
 * and cached in a static field. When nothing is stored, two fifths of the screen height is
 * returned instead. The static fields are filled when the class loads.
 */
package com.ralvivex.main.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import com.jalmetro.common.BuglyAppLike;

public class KeyboardUtils {

    private static SharedPreferences prefs;

    private static int keyboardHeight;

    private static InputMethodManager inputMethodManager;

    static {
        // Runs at class load, so the application object behind BuglyAppLike must already be set
        // up.
        prefs = BuglyAppLike.getApplicationLike().getAppContext().getSharedPreferences("ilive_ui_params", 0);
        inputMethodManager = (InputMethodManager)
                BuglyAppLike.getApplicationLike().getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static int[] getScreenSize() {
        int size[] = new int[2];
        DisplayMetrics dm = BuglyAppLike.getApplicationLike().getAppContext().getResources().getDisplayMetrics();
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }

    public static int getKeyboardHeight() {
        // A nonzero value is cached for the life of the process, so later changes to the
        // preference are not seen.
        if (keyboardHeight != 0) return keyboardHeight;
        keyboardHeight = prefs.getInt("soft_key_board_height", 0);
        // With nothing stored, a 2400 px tall screen gives 960; this fallback is not cached, so
        // the preference is read again on each call.
        return keyboardHeight == 0 ? getScreenSize()[1] * 2 / 5 : keyboardHeight;
    }
}
