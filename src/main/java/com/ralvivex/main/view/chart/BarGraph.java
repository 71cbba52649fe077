/*
 * Draws one bar of a bar chart inside a ConstraintLayout: a centred title at the bottom, a
 * coloured bar with rounded top corners stacked on it, and the numeric progress value above the
 * bar. Setters only store values in fields, and nothing appears until show() runs, which discards
 * the current children and rebuilds all three views from the current field values. The bar height
 * comes from progress scaled against max and clamped between minSize and maxSize.
 */
package com.ralvivex.main.view.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvivex.main.R;
import com.jalmetro.common.layout.ViewLayoutBuilder;

public class BarGraph extends ConstraintLayout {
    private String title = "";
    private int color = Color.RED;
    private int max = 100;
    private int progress = 50;
    /**
     * maxSize and minSize bound the bar height, and barWidth sets its width, all in pixels,
     * because show() passes them straight to LayoutParams.
     */
    private int maxSize = 100;
    private int minSize = 10;
    private int textColor = Color.parseColor("#808080");
    /**
     * Both text sizes are applied as dip units in show().
     */
    private int textSize = 20;
    private int barWidth = 100;
    private int textTitleSize = 12;
    public BarGraph(Context context) {
        super(context);
    }

    public BarGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getBarWidth() {
        return barWidth;
    }

    public int getColor() {
        return color;
    }

    public int getMax() {
        return max;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMinSize() {
        return minSize;
    }

    public int getProgress() {
        return progress;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextTitleSize() {
        return textTitleSize;
    }

    public String getTitle() {
        return title;
    }

    /**
     * None of the setters redraw anything, so call show() after changing values.
     */
    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextTitleSize(int textTitleSize) {
        this.textTitleSize = textTitleSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show(){
        // Clearing first keeps repeated show() calls from stacking duplicate views.
        removeAllViews();
        TextView tv_label = new TextView(getContext());
        // The bar anchors its bottom to this view's id, so the id must be set before the bar's
        // constraints read it.
        tv_label.setId(R.id.viewid1);
        ViewLayoutBuilder<TextView> viewbuilder_tl = new ViewLayoutBuilder<>(tv_label);
        viewbuilder_tl.setConstraintSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        viewbuilder_tl.setConstraintAnchors(true,false,true,true);
        viewbuilder_tl.apply();
        tv_label.setPadding(0,10,0,10);
        tv_label.setTextColor(textColor);
        tv_label.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textTitleSize);
        tv_label.setText(title);
        tv_label.setGravity(Gravity.CENTER);
        addView(tv_label);

        ImageView view_bar = new ImageView(getContext());
        view_bar.setId(R.id.viewid2);
        // Height is progress times (maxSize - minSize) / max. The max == 0 branch avoids dividing
        // by zero. With the defaults, max 100, progress 50, maxSize 100 and minSize 10, this gives
        // 90 / 100 * 50 = 45.
        double height = max==0?minSize:((maxSize-minSize)*1.0/max)*progress;
        // Small values are raised to the floor: progress 5 gives 4.5, which becomes 10.
        if (height<minSize){
            height = minSize;
        }
        // Values above the ceiling are capped: progress 150 gives 135, which becomes 100.
        if (height>maxSize){
            height = maxSize;
        }
        // intValue() truncates the fraction, so 45.9 becomes 45.
        ConstraintLayout.LayoutParams liParams_view_bar = new LayoutParams(barWidth,Double.valueOf(height).intValue());
        // 0 is the parent id, so constraining both start and end to it centres the bar
        // horizontally.
        liParams_view_bar.startToStart= 0;
        liParams_view_bar.endToEnd= 0;
        liParams_view_bar.bottomToTop= tv_label.getId();
        view_bar.setLayoutParams(liParams_view_bar);
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setColor(color);
        // The radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top corners are rounded and the bar sits flat on the title.
        myGrad.setCornerRadii(new float[] {getResources().getDimension(R.dimen.dimen_dp10),
                getResources().getDimension(R.dimen.dimen_dp10),
                getResources().getDimension(R.dimen.dimen_dp10),
                getResources().getDimension(R.dimen.dimen_dp10),
                0,0,
                0,0});
        view_bar.setImageDrawable(myGrad);
        addView(view_bar);

        TextView tv_progress = new TextView(getContext());
        LayoutParams liParams_tv_progress = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        liParams_tv_progress.startToStart= 0;
        liParams_tv_progress.endToEnd= 0;
        liParams_tv_progress.bottomToTop= view_bar.getId();
        tv_progress.setLayoutParams(liParams_tv_progress);
        tv_progress.setPadding(0,10,0,10);
        tv_progress.setMaxWidth(getWidth());
        tv_progress.setTextColor(textColor);
        tv_progress.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        // Concatenating with a string makes setText receive text; setText(int) would treat the
        // number as a string resource id.
        tv_progress.setText(""+progress);
        tv_progress.setGravity(Gravity.CENTER);
        addView(tv_progress);

    }
}
