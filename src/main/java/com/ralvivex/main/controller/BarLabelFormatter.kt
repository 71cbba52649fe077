/*
 * Renders chart values as whole-number text by truncating toward zero, so 12.9 shows "12";
 * ReadReportChart uses it when refreshing an existing bar dataset.
 */
package com.ralvivex.main.controller

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.formatter.ValueFormatter as LabelFormatter

class BarLabelFormatter : LabelFormatter() {
    override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler): String {
        return value.toInt().toString() + ""
    }
}
