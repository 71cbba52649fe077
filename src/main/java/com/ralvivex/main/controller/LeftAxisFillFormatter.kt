/*
 * Makes a line dataset's fill stop at the chart's current left-axis minimum, ignoring both
 * arguments; setupLineChart sets that minimum to 0.
 */
package com.ralvivex.main.controller

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

internal class LeftAxisFillFormatter(private val chart: LineChart) : IFillFormatter {

    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
        //获取Y轴的最小值，
        val axis = chart.getAxisLeft()
        return axis.getAxisMinimum()
    }
}
