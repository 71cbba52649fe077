// Stand-in: MPAndroidChart 3.x (not served; jitpack only), the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
