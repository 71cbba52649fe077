/*
 * Supplies chart axis labels by handing each axis value to the chart's week-label methods, using
 * the short form when mode is 1 and the full form for any other mode.
 */
package com.ralvivex.main.controller;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final
class AxisLabelFormatter
        extends ValueFormatter {
    final ReadReportChart source;
    final int mode;

    AxisLabelFormatter(ReadReportChart chart, int labelMode) {
        source = chart;
        mode = labelMode;
    }

    @Override
    public String getFormattedValue(float value) {
        return mode == 1 ? source.getWeekLabelShort(value) : source.getWeekLabel(value);
    }
}
