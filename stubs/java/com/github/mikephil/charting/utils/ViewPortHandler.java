// Stand-in: MPAndroidChart 3.x (not served; jitpack only), the chart's drawing area as handed to value formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
