/*
 * Chart marker that labels the highlighted point with its value, rounded to no decimals with
 * thousands grouping, plus a caller-set suffix; candle entries show their high. The label is
 * written before the superclass refresh sizes the marker.
 */
package com.ralvivex.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.ralvivex.main.R;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    private String text;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public MPPointF getOffset() {
        // Width 120 and height 40 give (-60, -40): centered over the point, bottom edge on it.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true) + text);
        } else {

            tvContent.setText(Utils.formatNumber(e.getY(), 0, true)+text);
        }
        // Runs last so the marker is measured with the new label, which getOffset then uses.
        super.refreshContent(e, highlight);
    }

    public void setText(String text) {
        this.text = text;
    }
}
