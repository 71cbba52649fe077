/*
 * Mutable holder for a single PointF, which is null until setPoint is called.
 */
package com.ralvivex.bookplayer.b;

import android.graphics.PointF;

public class PointHolder {
    private PointF point;

    public PointF getPoint() {
        return point;
    }

    public void setPoint(PointF point) {
        this.point = point;
    }
}
