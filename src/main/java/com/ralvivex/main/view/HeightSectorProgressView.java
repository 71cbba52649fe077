/*
 * Replaces the parent's sector rectangle with a square 1.5 times the view's height, centred on the
 * view.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * SectorProgressView for tall covers: the pie is sized by the view's height.
 */
public class HeightSectorProgressView extends SectorProgressView {

    public HeightSectorProgressView(Context context) {
        super(context);
    }

    public HeightSectorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void sectorBounds(RectF out) {
        // Example: width 80 and height 100 give size 150 and bounds (-35, -25, 115, 125), larger
        // than the view on every side.
        float size = getHeight() * 1.5f;
        out.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
    }
}
