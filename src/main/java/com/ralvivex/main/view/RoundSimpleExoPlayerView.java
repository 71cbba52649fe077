/*
 * A PlayerView whose own drawing is clipped to a rounded rectangle with 17dp corners, built from
 * the size cached in onLayout. Anti-aliasing and bitmap filtering are turned on for the canvas
 * before the clip.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.exoplayer2.ui.PlayerView;

public class RoundSimpleExoPlayerView  extends PlayerView {
    public RoundSimpleExoPlayerView(Context context) {
        super(context);
    }

    public RoundSimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundSimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero until the first layout, which leaves the canvas unclipped until then.
     */
    float width,height;

    /**
     * Converted from dp to pixels once, when the view is constructed.
     */
    private int corners = SizeUtils.dp2px(17.0F);

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        //设置抗锯齿过滤后按圆角路径裁剪
        if (width >= corners && height > corners) {
            // Adds the anti-alias and bitmap-filter flags to every paint used on this canvas and
            // clears no flags.
            PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.setDrawFilter(pfd);
            Path path = new Path();
            path.moveTo(corners, 0);
            path.lineTo(width - corners, 0);
            path.quadTo(width, 0, width, corners);
            path.lineTo(width, height - corners);
            path.quadTo(width, height, width - corners, height);
            path.lineTo(corners, height);
            path.quadTo(0, height, 0, height - corners);
            path.lineTo(0, corners);
            path.quadTo(0, 0, corners, 0);

            // INTERSECT keeps only the area inside both the existing clip and the rounded path.
            canvas.clipPath(path, Region.Op.INTERSECT);
        }
        super.onDraw(canvas);
    }
}
