/*
 * Returns the display's width and height in pixels from the display metrics of a Context's
 * resources, read fresh on each call.
 */
package com.ralvivex.main.view.picker.util;

import android.content.Context;

/** Screen size helpers. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int heightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
