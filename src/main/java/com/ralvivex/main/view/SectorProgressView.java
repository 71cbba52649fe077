package com.ralvivex.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress drawn as a pie over a cover: the part not yet done is shaded, shrinking clockwise from
 * the top as progress (0..100) grows; nothing is shaded at 0 or 100.
 */
public class SectorProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public SectorProgressView(Context context) {
        this(context, null);
    }

    public SectorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#80000000"));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** The square the pie fills. */
    protected void sectorBounds(RectF out) {
        float size = Math.max(getWidth(), getHeight()) * 1.5f;
        out.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0f || progress >= 100f) {
            return;
        }
        sectorBounds(oval);
        float done = 360f * progress / 100f;
        canvas.drawArc(oval, -90f + done, 360f - done, true, paint);
    }
}
