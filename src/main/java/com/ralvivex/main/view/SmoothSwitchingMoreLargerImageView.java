/*
 * Shows one bitmap and cross-fades to another. setNewBitmap keeps the incoming bitmap in newer and
 * starts a chain of handler messages that lower alpha. While touchable is false, onDraw paints
 * newer fully opaque and older on top at that alpha, so the old image fades away. When alpha
 * reaches 0, the handler hands newer to the superclass, restores touchability and fires changeEnd,
 * closing the changeBegin/changeEnd pair. setMatrix fits and centers a bitmap in the padded view,
 * using a size captured once before the first draw. A tap without a drag finishes the hosting
 * Activity.
 */
package com.ralvivex.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.jalmetro.common.log.AppLog;

public class SmoothSwitchingMoreLargerImageView extends SeeImageView {
    private Paint paint = new Paint();

    private Matrix newMatrix = new Matrix();
    private Matrix olderMatrix = new Matrix();
    /**
     * Opacity of older during a fade, from 255 down to 0. Each 20 ms step lowers it by 5, so a
     * full fade takes 51 steps, about one second.
     */
    private int alpha = 255;
    private Bitmap newer;
    private Bitmap older;
    private ChangeCallback changeCallback;
    private int viewWidth;
    private int viewHeight;
    /**
     * Where the current touch went down. It is null when no touch is tracked or when the finger
     * has moved too far for a tap.
     */
    private PointF touchPoint;

    private float scale;

    public SmoothSwitchingMoreLargerImageView(Context context) {
        super(context);
    }

    public SmoothSwitchingMoreLargerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothSwitchingMoreLargerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Writes a uniform scale and a centering translation into matrix, and stores the scale in the
     * scale field. Example: a 1080x1920 view with no padding and a 540x960 bitmap gives both
     * ratios 2 and a scale of 1.96. The drawn size is then 1058.4x1881.6, so borderLeft rounds
     * 10.8 to 11 and borderTop rounds 19.2 to 19. viewWidth and viewHeight are 0 until the
     * pre-draw listener has run.
     */
    private void setMatrix(Matrix matrix, int initialBitmapWidth, int initialBitmapHeight) {
        int viewWidthWithoutPadding = viewWidth - getPaddingLeft() - getPaddingRight();
        int viewHeightWithoutPadding = viewHeight - getPaddingTop() - getPaddingBottom();

        // Fit the whole bitmap inside the padded view area at 98% of the fitting scale.
        float hRatio = viewWidthWithoutPadding * 1.0f / initialBitmapWidth;
        float vRatio = viewHeightWithoutPadding * 1.0f / initialBitmapHeight;
        float ratio = Math.min(hRatio, vRatio) * 0.98f;
        scale = ratio;

        float borderLeft = Math.round((viewWidthWithoutPadding - initialBitmapWidth * scale) * 0.5f);
        float borderTop = Math.round((viewHeightWithoutPadding - initialBitmapHeight * scale) * 0.5f);

        // Scale the image, then center it in the view
        matrix.setScale(scale, scale);
        matrix.postTranslate(borderLeft, borderTop);
    }

    public ChangeCallback getChangeCallback() {
        return changeCallback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reads the size once, just before the first draw after attaching, when measuring is done.
        // The listener removes itself, so later size changes are not picked up here.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);

                viewHeight = getMeasuredHeight();
                viewWidth = getMeasuredWidth();

                return true;
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (older != null) {
            older = null;
        }

        if (newer != null) {
            newer = null;
        }
    }

    /**
     * When touchable is true, the superclass draws. Otherwise newer is drawn first at full opacity
     * and older above it at the current alpha, so older fades out over newer. Both bitmaps are
     * fitted again on every frame, and any exception is logged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (touchable) {
                super.onDraw(canvas);
            } else {
                if (newer != null) {
                    paint.setAlpha(255);
                    int width = newer.getWidth();
                    int height = newer.getHeight();

                    setMatrix(newMatrix, width, height);
                    canvas.drawBitmap(newer, newMatrix, paint);
                }

                if (older != null) {
                    if (alpha < 0) {
                        alpha = 0;
                    }
                    paint.setAlpha(alpha);
                    int width = older.getWidth();
                    int height = older.getHeight();

                    setMatrix(olderMatrix, width, height);
                    canvas.drawBitmap(older, olderMatrix, paint);
                }
                AppLog.logDebug("show", "alpha = " + alpha);
            }
        } catch (Exception e) {
            AppLog.logException("201904072123", e.toString(), e);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Queues a refit of older, so message 2000 runs after this measure pass returns.
        handler.sendEmptyMessage(2000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
        if (event != null) {
            // Tap detection: DOWN stores the point, and MOVE drops it once the finger goes more
            // than 10 px away from it on either axis. UP within 10 px on both axes finishes the
            // hosting Activity.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (touchPoint != null) {
                        float mX = event.getX() - touchPoint.x;
                        float mY = event.getY() - touchPoint.y;
                        if (Math.abs(mX) > 10 || Math.abs(mY) > 10) {
                            touchPoint = null;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (touchPoint != null) {
                        float mX = event.getX() - touchPoint.x;
                        float mY = event.getY() - touchPoint.y;

                        touchPoint = null;
                        if (Math.abs(mX) < 10 && Math.abs(mY) < 10) {
                            AppLog.logDebug("show", "mX :" + Math.abs(mX) + "mY :" + Math.abs(mY));
                            Context context = getContext();
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    if (touchPoint == null) {
                        touchPoint = new PointF(event.getX(), event.getY());
                    } else {
                        touchPoint.x = event.getX();
                        touchPoint.y = event.getY();
                    }
                    break;
                default:
                    break;
            }
        }
        } catch (Exception e) {
            AppLog.logException("201904091139", e.toString(), e);
        }
        return super.onTouchEvent(event);
    }

    public void setChangeCallback(ChangeCallback changeCallback) {
        this.changeCallback = changeCallback;
    }

    /**
     * Shows the bitmap at once through the superclass and keeps it as older, the image that a
     * later setNewBitmap fades out from. The MATRIX scale type lets message 2000 apply the fitted
     * matrix.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (older != null) {
            older = newer;
            newer = null;
        }
        older = bitmap;

        setScaleType(ImageView.ScaleType.MATRIX);
        handler.sendEmptyMessage(2000);
    }

    /**
     * Starts a cross-fade to bitmap. alpha restarts at 255 and setTouchable(false) hands drawing
     * to the fade branch of onDraw. Any pending fade step is removed before the first step is
     * scheduled 20 ms out, so calling this again mid-fade restarts a single fade chain instead of
     * running two.
     */
    public void setNewBitmap(Bitmap bitmap) {

        newer = bitmap;
        alpha = 255;

        setTouchable(false);
        if (changeCallback != null) {
            changeCallback.changeBegin();
        }

        handler.removeMessages(1000);
        handler.sendEmptyMessageDelayed(1000, 20);
    }

    // 1000: one fade-out step of the old bitmap; 2000: lay out the current bitmap
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1000:
                        // Each step lowers alpha by 5, redraws, and schedules the next step 20 ms
                        // later, until alpha reaches 0.
                        if (alpha > 0) {
                            alpha -= 5;
                            invalidate();
                            handler.sendEmptyMessageDelayed(1000, 20);
                        } else {
                            // Fade done: newer becomes older, and a copy of it goes to the
                            // superclass with newMatrix, which onDraw last filled for newer.
                            // Clearing newer then stops onDraw from drawing it.
                            if (newer != older) {
                                if (newer != null) {
                                    older = newer;

                                    SmoothSwitchingMoreLargerImageView.super.setImageBitmap(Bitmap.createBitmap(newer));
                                    setImageMatrix(newMatrix);

                                    newer = null;
                                    alpha = 255;
                                    setTouchable(true);
                                }
                            }
                            // Runs whether or not a swap happened, so every finished fade restores
                            // touchability and fires changeEnd.
                            setTouchable(true);
                            if (changeCallback != null) {
                                changeCallback.changeEnd();
                            }
                        }
                        break;
                    case 2000:
                        if (older != null) {
                            setMatrix(olderMatrix, older.getWidth(), older.getHeight());
                            setImageMatrix(olderMatrix);
                        }
                        break;
                }
            } catch (Exception e) {
                AppLog.logException("201904072120", e.toString(), e);
            }
            return false;
        }
    });


    /**
     * Lets a caller react to a fade: setNewBitmap calls changeBegin, and the finishing fade step
     * calls changeEnd.
     */
    public interface ChangeCallback {
        void changeBegin();

        void changeEnd();
    }

}
