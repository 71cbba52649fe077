// Stand-in: MPAndroidChart 3.x (not served; jitpack only), the entries of one series with their colours and value labels.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    List<T> entries;
    final String label;
    List<Integer> colors = new ArrayList<>();
    List<Integer> valueTextColors = new ArrayList<>();
    ValueFormatter valueFormatter;
    boolean drawValues = true;
    float valueTextSize = 10f;

    DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        valueTextColors.add(Color.DKGRAY);
    }

    public List<T> getEntries() {
        return entries;
    }

    public void setValues(List<T> values) {
        this.entries = values == null ? new ArrayList<>() : values;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setColors(List<Integer> colors) {
        // A null or empty list is ignored and the list is copied here, while MPAndroidChart keeps
        // the given list itself.
        if (colors != null && !colors.isEmpty()) {
            this.colors = new ArrayList<>(colors);
        }
    }

    public void setValueTextColors(List<Integer> colors) {
        // The same holds for the value colours, which MPAndroidChart also stores as given.
        if (colors != null && !colors.isEmpty()) {
            this.valueTextColors = new ArrayList<>(colors);
        }
    }

    int color(int i) {
        return colors.get(i % colors.size());
    }

    int valueColor(int i) {
        return valueTextColors.get(i % valueTextColors.size());
    }

    String format(T entry, int dataSetIndex) {
        return valueFormatter == null ? String.valueOf(entry.getY())
                : valueFormatter.getFormattedValue(entry.getY(), entry, dataSetIndex, null);
    }
}
