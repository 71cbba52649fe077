// Stand-in: MPAndroidChart 3.x (not served; jitpack only), the data of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<ILineDataSet> dataSets) {
        super(toLineSets(dataSets));
    }

    private static List<LineDataSet> toLineSets(List<ILineDataSet> sets) {
        List<LineDataSet> result = new ArrayList<>();
        if (sets != null) {
            for (ILineDataSet set : sets) {
                result.add((LineDataSet) set);
            }
        }
        return result;
    }

    /**
     * Empty here; MPAndroidChart recalculates the data's minimum and maximum.
     */
    public void notifyDataChanged() {
    }
}
