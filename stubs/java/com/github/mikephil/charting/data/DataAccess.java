// Stand-in: MPAndroidChart 3.x (not served; jitpack only), what the chart views read of the data sets.
package com.github.mikephil.charting.data;

public final class DataAccess {
    private DataAccess() {
    }

    public static float barWidth(BarData data) {
        return data.barWidth;
    }

    public static float valueTextSize(ChartData<?> data) {
        return data.valueTextSize;
    }

    public static float valueTextSize(DataSet<?> set) {
        return set.valueTextSize;
    }

    public static int color(DataSet<?> set, int i) {
        return set.color(i);
    }

    public static int valueColor(DataSet<?> set, int i) {
        return set.valueColor(i);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String format(DataSet set, Entry entry) {
        // The data set index given to the formatter is always 0 here, whatever the set's place in
        // the chart.
        return set.format(entry, 0);
    }

    public static float lineWidth(LineDataSet set) {
        return set.lineWidth;
    }

    public static boolean drawCircles(LineDataSet set) {
        return set.drawCircles;
    }

    public static float circleRadius(LineDataSet set) {
        return set.circleRadius;
    }

    public static boolean drawValues(DataSet<?> set) {
        return set.drawValues;
    }
}
