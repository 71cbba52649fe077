// Stand-in: MPAndroidChart 3.x (not served; jitpack only), a line data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
