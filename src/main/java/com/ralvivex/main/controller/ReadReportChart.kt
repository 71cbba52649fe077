/*
 * Configures the reading-report charts with MPAndroidChart: a three-bar chart for three counts and
 * a seven-point dashed line chart for a week. Helpers turn report beans into per-day values and a
 * short top-labels list. getReadTimeMinutes or getReadNumByWeek produce the list that
 * setupLineChart plots at x 1 to 7. getWeekLabel and getWeekLabelShort map an integer position 0
 * to 6 to text. Both setup methods either build new chart data or, when the chart already holds a
 * dataset, swap its entries and return early.
 */
package com.ralvivex.main.controller

import android.app.Activity
import android.graphics.Color
import android.graphics.DashPathEffect
import android.text.TextUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.ReadReportBean
import com.ralvivex.main.view.MyMarkerView
import java.util.Collections

class ReadReportChart {


    /**
     * Carries one bar's x position, height and axis label; the whole list is handed to
     * ListLabelFormatter for the x axis.
     */
    class AxisValue(private val xValue: Float,private val yValue: Float ,private val xAxisValue: String ) {

        fun getXValue(): Float {
            return xValue
        }

        fun getYValue(): Float {
            return yValue
        }

        fun getLabel(): String {
            return xAxisValue
        }
    }


    /**
     * Draws inValue, value and outValue as bars at x 0, 1 and 2, coloured by position. Touch,
     * legend, description, the right axis and the left axis are all hidden, leaving only bottom x
     * labels and the value text above each bar.
     */
    fun setupBarChart(chart: BarChart, inValue: Int, value: Int, outValue: Int, mode: Int) {
        chart.setBackgroundColor(Color.WHITE)

        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.getDescription().setEnabled(false)
        chart.getXAxis().setEnabled(true)
        chart.setTouchEnabled(false)
        chart.getAxisRight().setEnabled(false)
        chart.getAxisRight().setDrawLabels(false)
        chart.getAxisRight().setDrawAxisLine(false)
        chart.getAxisLeft().setDrawAxisLine(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        val description = Description()
        description.setEnabled(false)
        chart.setDescription(description)
        val xAxis = chart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setTextColor(Color.parseColor(""))
        xAxis.setTextSize(14f)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.setGranularity(1f)
        xAxis.setDrawAxisLine(false)
        chart.getAxisLeft().setDrawAxisLine(false)
        chart.getAxisRight().setDrawAxisLine(false)
        chart.setExtraBottomOffset(10f)
        val axis = chart.getAxisLeft()

        axis.setEnabled(false)
        axis.setDrawAxisLine(false)
        axis.setDrawGridLines(false)
        axis.setDrawZeroLine(false)


        chart.getAxisRight().setDrawLabels(false)

        val legend = chart.getLegend()
        //隐藏legend
        legend.setEnabled(false)//隐藏了 说明的小圆点
        //此处可以自定义点
        val values = ArrayList<AxisValue>()
        if (mode == 0){
            values.add(AxisValue(0f, inValue.toFloat(), ""))
            values.add(AxisValue(1f, value.toFloat(), ""))
            values.add(AxisValue(2f, outValue.toFloat(), ""))
        }else{
            values.add(AxisValue(0f, inValue.toFloat(), ""))
            values.add(AxisValue(1f, value.toFloat(), ""))
            values.add(AxisValue(2f, outValue.toFloat(), ""))
        }

        xAxis.setValueFormatter(ListLabelFormatter(values))

        var entries: MutableList<BarEntry> = ArrayList()
        val colors: MutableList<Int> = ArrayList()
        val timeColor = Color.parseColor("")
        val taskColor = Color.parseColor("")
        val serviceColor = Color.parseColor("")


        // The colour index follows list position, so colors stays aligned with entries.
        for (i in values.indices) {
            val axisValue = values[i]
            entries.add(BarEntry(axisValue.getXValue(), axisValue.getYValue()))
            if (i == 0) {
                colors.add(timeColor)
            } else if (i == 1) {
                colors.add(taskColor)
            } else if (i == 2) {
                colors.add(serviceColor)
            }
        }

        // On a chart that already has a dataset, only the entries and formatter are replaced; the
        // colours, bar width and text size from the first build are kept.
        if (chart.getData() != null && (chart.getData() as BarData).getDataSetCount() > 0) {
            val set = (chart.getData() as BarData).getDataSetByIndex(0) as BarDataSet
            set.setValues(entries)
            set.setValueFormatter(BarLabelFormatter())
            //让此属性及时刷新
            chart.notifyDataSetChanged()
            return
        }

        val dataSet = BarDataSet(entries, "Values")
        dataSet.setColors(colors)
        dataSet.setValueTextColors(colors)

        dataSet.setValueFormatter(BarValueFormatter())
        val data = BarData(dataSet)
        data.setValueTextSize(13f)
        // Bars sit one x unit apart, so a width of 0.6 leaves a 0.4 gap between neighbours.
        data.setBarWidth(0.6f)
        chart.setData(data)
        chart.invalidate()

    }

    /**
     * Returns one value per weekday position 0 to 6, taken from the entry whose week is position +
     * 1. Each value is divided by 1000 and by 60 and rounded up, so readTime 90000 gives 2 and
     * 60001 also gives 2. Positions with no entry get 0, and weeks outside 1 to 7 are ignored. Two
     * entries with the same week both append, which makes the list longer than seven and shifts
     * later days.
     */
    fun getReadTimeMinutes(readTimeList: List<ReadReportBean.DataBean.ReadTimeListBean>): ArrayList<Float> {
        val yValue = ArrayList<Float>()
        for (i in 0..6) {
            var isContainThisWeek = false
            for (j in readTimeList.indices) {

                if (readTimeList[j].getWeek() == (i + 1)) {
                    var float = Math.ceil((readTimeList[j].getReadTime().toFloat()/1000f/60f).toDouble() ).toFloat()
                    yValue.add(float)
                    isContainThisWeek = true
                }
            }
            if (!isContainThisWeek) {
                yValue.add(0f)
            }
        }
        return yValue
    }


    /**
     * Sorts the caller's list in place with ReadTimesComparator and keeps, in that order, the
     * first five entries with a non-empty label name. The readTimes of everything else are summed
     * into one extra bean appended last, so the result holds at most six items. For example, eight
     * labelled entries give five kept items plus one bean holding the sum of the last three. The
     * extra bean is appended even when the sum is 0.
     */
    fun collectTopLikes(readLikeList: MutableList<ReadReportBean.DataBean.ReadLikeListBean>): MutableList<ReadReportBean.DataBean.ReadLikeListBean> {

        readLikeList.sortWith(ReadTimesComparator)
        val newList = ArrayList<ReadReportBean.DataBean.ReadLikeListBean>()
        var others = 0

        for (i in readLikeList.indices) {
            if (newList.size > 4) {
                others += readLikeList[i].getReadTimes()
            } else if (!TextUtils.isEmpty(readLikeList[i].getLabelName())) {
                newList.add(readLikeList[i])
            } else {
                others += readLikeList[i].getReadTimes()
            }
        }
        val otherListBean = ReadReportBean.DataBean.ReadLikeListBean()
        otherListBean.setReadTimes(others)
        otherListBean.setColor("")
        otherListBean.setLabelName("")
        newList.add(otherListBean)
        return newList
    }


    /**
     * Plots the first seven values of dataList at x 1 to 7 as a dashed line with a marker view.
     * dataList must hold at least seven values, and an empty list makes Collections.max throw.
     * Touch and drag are on, while scaling and pinch zoom are off.
     */
    fun setupLineChart(activity: Activity, read_time_chart: LineChart, dataList: List<Float>, mode: Int) {
        read_time_chart.setBackgroundColor(Color.WHITE)
        read_time_chart.removeAllViews()

        read_time_chart.getDescription().setEnabled(false)

        read_time_chart.getDescription().setEnabled(false)
        read_time_chart.setDrawGridBackground(false)
        read_time_chart.setTouchEnabled(true)
        read_time_chart.setScaleEnabled(false)
        read_time_chart.setDrawBorders(false)
        read_time_chart.setDrawGridBackground(false)
        read_time_chart.setPinchZoom(false)
        read_time_chart.setExtraBottomOffset(10f)
        read_time_chart.setDragEnabled(true)
        read_time_chart.setScaleEnabled(false)
        read_time_chart.setPinchZoom(false)

        read_time_chart.getAxisRight().setDrawLabels(false)
        read_time_chart.getAxisRight().setSpaceTop(10f)
        val xAxis = read_time_chart.getXAxis()

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setLabelRotationAngle(20f)
        xAxis.setTextSize(12f)
        xAxis.setTextColor(Color.parseColor(""))
        // The x axis starts at 0 while the first point sits at x 1, leaving one unit of space
        // before the first day.
        xAxis.setAxisMinimum(0f)
        // Custom offsets switch off automatic offset calculation, leaving zero on every side
        // except 1 at the top.
        read_time_chart.setViewPortOffsets(0f, 1f, 0f, 0f)

        val axis = read_time_chart.getAxisLeft()
        axis.setDrawGridLines(true)
        axis.setDrawAxisLine(false)
        axis.setTextSize(12f)
        axis.setTextColor(Color.parseColor(""))
        axis.enableGridDashedLine(2f, 2f, 0f)


        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        // set the marker to the chart
        mv.setChartView(read_time_chart)
        if (mode == 1) {
            mv.setText("")
        } else {
            mv.setText("")
        }
        read_time_chart.setMarker(mv)


        // 解决 y轴  time 0  最大值的问题
        //Y轴的最大值
        val maxRaw = Collections.max(dataList)
        // The maximum is taken over the whole list, so values beyond the seventh still raise the
        // axis. A maximum under 10 is lifted to 10, so a peak of 3 gives an axis of 0 to 10, while
        // a peak of 25 gives 0 to 25.
        if (maxRaw < 10) {
            axis.setAxisMaximum(10f)
        } else {
            axis.setAxisMaximum(maxRaw)
        }
        //Y轴的最小值
        axis.setAxisMinimum(0f)


        val xlabels = read_time_chart.getXAxis()
        xlabels.setValueFormatter(AxisLabelFormatter(this,mode))


        val legend = read_time_chart.getLegend()
        //隐藏legend
        legend.setEnabled(false)

        var entries = mutableListOf<Entry>()
        for (i in 0..6) {
            // Position i maps to x = i + 1, and each entry carries the line_circle drawable as its
            // icon.
            entries.add(Entry(i.toFloat() + 1, dataList[i], activity.getResources().getDrawable(R.drawable.line_circle)))
        }
        // The reuse path replaces the entries and sets line width 3, whereas a first build uses
        // width 2; the dash, circle and text settings from the first build remain.
        if (read_time_chart.getData() != null &&
                (read_time_chart.getData() as LineData).getDataSetCount() > 0) {
            var set1: LineDataSet = (read_time_chart.getData() as LineData).getDataSetByIndex(0) as LineDataSet
            set1.setValues(entries)
            set1.setColor(Color.parseColor(""))
            set1.setLineWidth(3f)
            set1.notifyDataSetChanged()
            (read_time_chart.getData() as LineData).notifyDataChanged()
            //让此属性及时刷新
            read_time_chart.notifyDataSetChanged()
            read_time_chart.invalidate()
            return
        }

        //按新的数据设置图表

        var dataSet = LineDataSet(entries, "")


        dataSet.setColor(Color.parseColor(""))

        dataSet.setLineWidth(2f)

        dataSet.a(true)


        dataSet.setValueFormatter(LineLabelFormatter())

        dataSet.setDrawCircles(false)

        dataSet.setCircleRadius(2f)

        dataSet.a(DashPathEffect(floatArrayOf(10f, 5f), 0f))


        dataSet.setValueTextSize(15f)
        dataSet.setCubicIntensity(0f)

        dataSet.enableDashedLine(10f, 5f, 0f)
        dataSet.setDrawFilled(false)


        // Filling is off, but if it were enabled the area would close at the left-axis minimum,
        // which is 0 here.
        dataSet.setFillFormatter(LeftAxisFillFormatter(read_time_chart))


        val dataSets = ArrayList<ILineDataSet>()

        dataSets.add(dataSet) // add the datasets

        // create a data object with the datasets
        val data = LineData(dataSets)

        // set data
        read_time_chart.setData(data)
        read_time_chart.invalidate()
    }

    /**
     * Same per-weekday layout as getReadTimeMinutes, but readNum is used unchanged: position i
     * takes the entry whose week is i + 1, missing weeks give 0, and duplicate weeks append extra
     * values.
     */
    fun getReadNumByWeek(readTimeList: List<ReadReportBean.DataBean.ReadTimeListBean>): ArrayList<Float> {
        val yValue = ArrayList<Float>()
        for (i in 0..6) {
            var isContainThisWeek = false
            for (j in readTimeList.indices) {

                if (readTimeList.get(j).getWeek() == (i + 1)) {

                    yValue.add(readTimeList.get(j).getReadNum().toFloat())
                    isContainThisWeek = true
                }
            }
            if (!isContainThisWeek) {
                yValue.add(0f)
            }
        }
        return yValue
    }


    /**
     * Truncates the value, so 2.7 selects case 2; anything outside 0 to 6 falls to the else
     * branch.
     */
    fun getWeekLabel(value: Float): String {
        when (value.toInt()) {
            0 -> return ""
            1 -> return ""
            2 -> return ""
            3 -> return ""
            4 -> return ""
            5 -> return ""
            6 -> return ""

            else -> return ""
        }
    }

    /**
     * Same truncation and 0 to 6 cases as getWeekLabel.
     */
    fun getWeekLabelShort(value: Float): String {
        when (value.toInt()) {
            0 -> return ""
            1 -> return ""
            2 -> return ""
            3 -> return ""
            4 -> return ""
            5 -> return ""
            6 -> return ""

            else -> return ""
        }
    }

}
