/*
 * Screen size helpers. getScreenSize reads the application's display metrics. getScreenHeight asks
 * the WindowManager of the given context for its default display. Preferences from ilive_ui_params
 * are opened when the class loads.
 */
package com.ralvivex.main.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalmetro.common.BuglyAppLike;

public class ScreenUtils2 {
    private static SharedPreferences prefs;

    static {
        prefs = BuglyAppLike.getApplicationLike().getAppContext().getSharedPreferences("ilive_ui_params", Context.MODE_PRIVATE);
    }

    public static int[] getScreenSize() {
        int size[] = new int[2];
        DisplayMetrics dm = BuglyAppLike.getApplicationLike().getAppContext().getResources().getDisplayMetrics();
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)
                context
                        .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics from the default display of the context's WindowManager rather than
        // from application resources.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
