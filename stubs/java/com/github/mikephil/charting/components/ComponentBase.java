// Stand-in: MPAndroidChart 3.x (not served; jitpack only), a part of a chart that can be switched off; setters under the minified names the code calls.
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

    /** setTextColor */
    public void a(int color) {
        this.textColor = color;
    }

    /** setTextSize (in dp) */
    public void a(float size) {
        this.textSize = size;
    }
}
