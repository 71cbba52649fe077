/*
 * Keeps a grey ARGB bitmap the size of the view, draws it on top, and punches transparent strokes
 * into it with a clearing paint as the finger moves. Touch events build one path per stroke. When
 * the finger lifts, a sampled pixel count decides whether the wiped share has reached the
 * threshold. The bitmap is created in onSizeChanged and is lost on recycleBitmap. The paused and
 * finished flags gate touch handling and the one-time listener call, and only resetGrayArea clears
 * both.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scratch card: a grey layer over what lies beneath, wiped away under the finger. Once the wiped
 * share of the layer reaches the set percent, the ScratchListener hears finish() (once per layer).
 * pauseCavans() stops scratching, resumeCanvas() lets it go on, finishCanvas() wipes the whole layer,
 * resetGrayArea() lays a new one, recycleBitmap() frees it.
 */
public class YScratchView extends View {

    public interface ScratchListener {
        void finish();
    }

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap layer;
    private Canvas layerCanvas;
    /**
     * The wiped share, from 0 to 1, at which the listener fires; 0.6 means 60% of the sampled
     * pixels must be clear.
     */
    private float percent = 0.6f;
    private boolean paused;
    /**
     * Set once the listener has fired, and cleared only by resetGrayArea.
     */
    private boolean finished;
    private ScratchListener scratchListener;

    public YScratchView(Context context) {
        this(context, null);
    }

    public YScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CLEAR mode turns every pixel the stroke covers fully transparent in the layer, which
        // shows what lies beneath; round caps and joins give a smooth 40dp track.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(40 * context.getResources().getDisplayMetrics().density);
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setScratchListener(ScratchListener listener) {
        this.scratchListener = listener;
    }

    public void pauseCavans() {
        paused = true;
    }

    public void resumeCanvas() {
        paused = false;
    }

    /**
     * This clears the whole layer but neither sets finished nor calls the listener.
     */
    public void finishCanvas() {
        if (layer != null && !layer.isRecycled()) {
            layer.eraseColor(Color.TRANSPARENT);
        }
        paused = true;
        invalidate();
    }

    public void resetGrayArea() {
        paused = false;
        finished = false;
        path.reset();
        // The flags and the path are reset even when there is no bitmap; the grey only returns
        // once a bitmap exists.
        if (layer != null && !layer.isRecycled()) {
            layer.eraseColor(Color.LTGRAY);
        }
        invalidate();
    }

    /**
     * After this, touches fall through and nothing is drawn until the next size change makes a new
     * layer.
     */
    public void recycleBitmap() {
        if (layer != null && !layer.isRecycled()) {
            layer.recycle();
        }
        layer = null;
        layerCanvas = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height, so a collapsed view keeps no layer.
        if (w <= 0 || h <= 0) {
            return;
        }
        // A size change always starts a fresh grey layer, so scratches made before it are lost.
        recycleBitmap();
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layer.eraseColor(Color.LTGRAY);
        layerCanvas = new Canvas(layer);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null && !layer.isRecycled()) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once paused, or with no layer, the view stops consuming touches and lets default
        // handling take them.
        if (paused || layerCanvas == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each down starts a new path, so each move redraws only the current stroke, from
                // its start point.
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                layerCanvas.drawPath(path, erasePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                layerCanvas.drawPath(path, erasePaint);
                invalidate();
                // The wiped share is only checked when a stroke ends, not during moves.
                checkWiped();
                break;
            default:
                break;
        }
        // Consuming the down is what makes the later move and up events arrive here.
        return true;
    }

    private void checkWiped() {
        if (finished || layer == null || layer.isRecycled()) {
            return;
        }
        int width = layer.getWidth();
        int height = layer.getHeight();
        // Sampling every 4th pixel each way cuts the work; a 400x200 layer gives 100 x 50 = 5000
        // samples.
        int step = 4;
        int total = 0;
        int wiped = 0;
        for (int px = 0; px < width; px += step) {
            for (int py = 0; py < height; py += step) {
                total++;
                // Only fully transparent samples count, so soft stroke edges add nothing.
                if (Color.alpha(layer.getPixel(px, py)) == 0) {
                    wiped++;
                }
            }
        }
        // With 3000 clear samples out of 5000 the share is 0.6, which meets the default and fires
        // the listener; finished is set first so later strokes do not fire it again.
        if (total > 0 && wiped / (float) total >= percent) {
            finished = true;
            if (scratchListener != null) {
                scratchListener.finish();
            }
        }
    }
}
