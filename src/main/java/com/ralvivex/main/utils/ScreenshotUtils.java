package com.ralvivex.main.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** A bitmap of what a view draws (for sharing pictures of a report or a card). */
public class ScreenshotUtils {

    public static Bitmap viewToBitmap(View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureView(View view) {
        return viewToBitmap(view);
    }
}
