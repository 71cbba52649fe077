/*
 * A LinearLayout that clips its own drawing to a rectangle with 10dp rounded corners. onLayout
 * caches the current size, and onDraw builds the outline from that cached size before calling the
 * parent's onDraw.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 圆角LinearLayout
 */
public class RoundLinearLayout extends LinearLayout {
    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Set in onLayout; both stay 0 until the first layout, so nothing is clipped before then.
     */
    float width,height;


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips only when the view is larger than the SizeUtils.dp2px(10.0F) inset. Width may equal the inset;
        // height must exceed it.
        if (width >= SizeUtils.dp2px(10.0F) && height > SizeUtils.dp2px(10.0F)) {
            // The edges run straight between points inset 10dp from each corner. Each corner is a
            // quadratic curve whose control point is the corner itself, going clockwise from the
            // top-left.
            Path path = new Path();
            path.moveTo(SizeUtils.dp2px(10.0F), 0);
            path.lineTo(width - SizeUtils.dp2px(10.0F), 0);
            path.quadTo(width, 0, width, SizeUtils.dp2px(10.0F));
            path.lineTo(width, height - SizeUtils.dp2px(10.0F));
            path.quadTo(width, height, width - SizeUtils.dp2px(10.0F), height);
            path.lineTo(SizeUtils.dp2px(10.0F), height);
            path.quadTo(0, height, 0, height - SizeUtils.dp2px(10.0F));
            path.lineTo(0, SizeUtils.dp2px(10.0F));
            path.quadTo(0, 0, SizeUtils.dp2px(10.0F), 0);
            canvas.clipPath(path);
        }
        // Called after clipPath so the parent's drawing is limited to the rounded outline.
        super.onDraw(canvas);
    }
}
