package com.ralvivex.main.view;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/** Touch area helpers. */
public final class ViewTouchUtils {

    private ViewTouchUtils() {
    }

    /**
     * Widens the area that touches the view by the given pixels on each side, through a
     * TouchDelegate on its parent (set once the parent is laid out).
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom, final int left, final int right) {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }
}
