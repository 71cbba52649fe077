// Stand-in: MPAndroidChart 3.x (not served; jitpack only), the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
