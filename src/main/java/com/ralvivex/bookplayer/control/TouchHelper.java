package com.ralvivex.bookplayer.control;

import android.graphics.PointF;

/**
 * Touch tests of the animated page: whether a point lies in a box, whether a press and its
 * release make a tap.
 */
class TouchHelper {
    /** Largest move (px) between press and release that still counts as a tap. */
    static final float TAP_SLOP = 20f;

    static boolean inBounds(PointF point, float x, float y, float width, float height) {
        return point != null && point.x >= x && point.x <= x + width && point.y >= y && point.y <= y + height;
    }

    static boolean isTap(PointF down, PointF up) {
        if (down == null || up == null) {
            return false;
        }
        return Math.abs(down.x - up.x) <= TAP_SLOP && Math.abs(down.y - up.y) <= TAP_SLOP;
    }
}
