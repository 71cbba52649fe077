// Stand-in: MPAndroidChart 3.x (not served; jitpack only), the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /** setEnabled */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
