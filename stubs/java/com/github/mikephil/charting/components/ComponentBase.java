// Stand-in: MPAndroidChart 3.x (not served; jitpack only), a part of a chart that can be switched off, with its text setters.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    boolean enabled = true;
    int textColor = Color.DKGRAY;
    float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** In dp. */
    public void setTextSize(float size) {
        this.textSize = size;
    }
}
