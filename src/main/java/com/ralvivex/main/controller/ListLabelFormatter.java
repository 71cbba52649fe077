/*
 * Turns a numeric axis value into the label of the matching entry in a list of
 * ReadReportChart.AxisValue objects.
 */
package com.ralvivex.main.controller;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public final
class ListLabelFormatter
        extends ValueFormatter {
    final ArrayList labels;

    ListLabelFormatter(ArrayList list) {
        labels = list;
    }

    @Override
    public String getFormattedValue(float value) {
        // Truncates, then clamps the index into the list, so 7.8 with five labels gives 7 and then
        // 4, and -2.3 gives 0; the list must not be empty.
        int p = (int) value;
        p = Math.max(p, 0);
        p = Math.min(p, labels.size() - 1);
        ReadReportChart.AxisValue a = (ReadReportChart.AxisValue) labels.get(p);
        return a.getLabel();
    }
}
