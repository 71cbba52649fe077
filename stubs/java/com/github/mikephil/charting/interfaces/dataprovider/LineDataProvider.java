// Stand-in: MPAndroidChart 3.x (not served; jitpack only), what a line chart gives a fill formatter.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
