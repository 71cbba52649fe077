// Stand-in: MPAndroidChart 3.x (not served; jitpack only), the data sets of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<?>> {
    final List<T> dataSets;
    float valueTextSize = 10f;

    ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * The size is only stored on the chart data here, while MPAndroidChart passes it on to every
     * data set.
     */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    /** The smallest and largest y of all entries. */
    public float[] yRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        return min > max ? new float[] {0f, 0f} : new float[] {min, max};
    }

    /** The smallest and largest x of all entries. */
    public float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        return min > max ? new float[] {0f, 0f} : new float[] {min, max};
    }
}
