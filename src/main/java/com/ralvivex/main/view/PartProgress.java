/*
 * Draws from three values set by the caller: the full track, a filled bar for progress over the
 * max, and white marks at the part times. Each setter triggers a redraw. setParts copies into the
 * view's own list, so later changes to the caller's list are not seen.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Recording progress bar split into parts: the track, the part of it up to the current progress
 * filled, and a mark at each part boundary (times in milliseconds against the max progress).
 */
public class PartProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint partPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> parts = new ArrayList<>();
    private long maxProgress;
    private long progress;

    public PartProgress(Context context) {
        this(context, null);
    }

    public PartProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setColor(Color.parseColor("#FFC107"));
        partPaint.setColor(Color.WHITE);
    }

    public void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setParts(List<Long> parts) {
        this.parts.clear();
        if (parts != null) {
            this.parts.addAll(parts);
        }
        invalidate();
    }

    public void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    public long getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, trackPaint);
        // With no positive max only the track is drawn, which also keeps the divisions below from
        // dividing by zero.
        if (maxProgress <= 0) {
            return;
        }
        // Progress past the max fills the whole width, and negative progress fills none.
        float done = Math.min(1f, Math.max(0f, progress / (float) maxProgress));
        canvas.drawRect(0, 0, width * done, height, progressPaint);
        // Marks are a third of the height wide, but at least 2 px.
        float markWidth = Math.max(2f, height / 3f);
        for (Long part : parts) {
            // Null parts and parts at or before 0 or at or past the max are skipped. Example:
            // width 300, max 10000 and part 2500 centre a mark at x 75.
            if (part == null || part <= 0 || part >= maxProgress) {
                continue;
            }
            float x = width * (part / (float) maxProgress);
            canvas.drawRect(x - markWidth / 2, 0, x + markWidth / 2, height, partPaint);
        }
    }
}
