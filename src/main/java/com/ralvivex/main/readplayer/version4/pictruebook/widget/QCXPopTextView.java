/*
 * Shows a word that flies and grows into place, holds, fades out, then leaves its parent and
 * returns to a shared reuse pool. startPop runs a one-second scale and an overshooting translate
 * together. When the scale ends, the stored callback posts a delayed hide message to the
 * main-thread handler. hide fades the view out, and at fade end it posts the removal message,
 * which resets fields and adds the view to the registered Vector. The int status tracks the phase
 * (0 started, 1 scaling, 2 scaled, 3 hide requested, 4 fading, 5 faded), and quiteHide reads it to
 * cut the sequence short; onDraw paints each frame twice to outline the text.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Vector;

public class QCXPopTextView extends TextView {

    /**
     * Run by the scale listener when scaling ends. startPop installs one that schedules the normal
     * hide, quiteHide may swap in a faster one, and the pool reset sets it to null.
     */
    private PopScaleAnimationEndCallback callback;

    private int status;
    /**
     * Total time on screen in ms, raised to at least 3000 by startPop. The scale-end callback
     * subtracts the 1000 ms scale time from it to get the hide delay.
     */
    private long duraion;
    private String word;
    private long startTime;
    private TextPaint mPaint;
    private boolean ShadowLayer = true;
    private int mStrokeColor = Color.WHITE;
    private int mTextColor = Color.RED;
    /**
     * Outline thickness in pixels; at zero or below, onDraw draws the text once with no outline.
     */
    private int mStrokeWidth = SizeUtils.dp2px(3.0F);
    private float mShadowLayerRadius = 3;
    private float mShadowLayerDx = 3f;
    private float mShadowLayerDy = 3f;

    private float canvasdx = 2;
    private float canvasdy = -4;


    /**
     * Pool this view returns to after its fade. It is held weakly, so a pool that is gone is
     * skipped rather than kept alive.
     */
    private WeakReference<Vector<QCXPopTextView>> vectorWeakReference;
    /**
     * Read by the handler so that it acts on this view only while the view still exists and is
     * attached.
     */
    private WeakReference<QCXPopTextView> weak = new WeakReference<>(this);
    private int idx;

    /**
     * Runs on the main looper. Message what 0 hides the view, with arg1 as the fade length in ms;
     * what 1 detaches the view and recycles it into the pool. Messages that arrive after the view
     * has left the window are dropped, so such a view is not pooled.
     */
    private Handler myHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (weak != null && weak.get() != null
                    && weak.get().isAttachedToWindow()
                    && weak.get().myHandler != null) {
                QCXPopTextView popload = weak.get();
                switch (msg.what) {
                    case 0:
                        popload.clearAnimation();
                        popload.ShadowLayer = false;
                        popload.invalidate();
                        popload.hide(msg.arg1);
                        break;
                    case 1:
                        ViewParent parent = popload.getParent();
                        if (parent instanceof ViewGroup) {
                            popload.clearAnimation();
                            ((ViewGroup) parent).removeView(popload);
                            // Without a registered pool, the view is only removed from its parent.
                            if (popload.vectorWeakReference != null && popload.vectorWeakReference.get() != null) {
                                // 重置状态后放回复用池
                                popload.callback = null;
                                popload.status = 0;
                                popload.duraion = 0;
                                popload.word = "";
                                popload.startTime = 0;
                                popload.mPaint = null;
                                popload.ShadowLayer = true;
                                // Zero-size params make a pooled view take no space until it is
                                // laid out again; idx is not reset here.
                                popload.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
                                popload.vectorWeakReference.get().add(popload);
                            }
                        }
                        break;
                }
            }
            return true;
        }
    });

    /**
     * Applied by every constructor through init, so it must be set before views are created; later
     * changes do not reach existing views.
     */
    public static Typeface fontFace;


    public QCXPopTextView(Context context) {
        super(context);
        init();
    }

    public QCXPopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QCXPopTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(fontFace);

        ShadowLayer = true;

    }

    /**
     * TextView paints with its own current text color field rather than the paint color, so both
     * are set here. If reflection fails, the paint color is still set. mPaint must be non-null,
     * which onDraw ensures before calling.
     */
    private void setColor(int mColor) {
        // 通过反射修改 TextView 当前文字颜色
        try {
            Field field = TextView.class.getDeclaredField("mCurTextColor");
            field.setAccessible(true);
            field.set(this, mColor);
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPaint.setColor(mColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {

            // 先画描边，再画文字
            if (mStrokeWidth > 0) {

                // Fetched lazily, and fetched again after the pool reset nulls it.
                if (mPaint == null) {
                    mPaint = getPaint();
                }

                // Shadow and shader are cleared on each frame so that neither the outline nor the
                // fill picks them up.
                mPaint.clearShadowLayer();
                mPaint.setShader(null);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

                mPaint.setFakeBoldText(true);

                mPaint.setStrokeWidth(mStrokeWidth);

                // The first pass draws a thick stroke in the outline color. The second pass, at
                // stroke width zero, fills the glyphs in the text color on top and leaves the
                // outline visible around them.
                setColor(mStrokeColor);
                super.onDraw(canvas);

                mPaint.setStrokeWidth(0);
                setColor(mTextColor);
                super.onDraw(canvas);

            } else {
                super.onDraw(canvas);
            }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Speeds up dismissal. Before the scale ends (status 0 or 1), it replaces the callback, so at
     * scale end a 300 ms fade is posted after 200 ms instead of the long delayed hide.
     */
    public void quiteHide() {
        if (status < 2) {//正在缩放，等待缩放结束后隐藏
            callback = new PopScaleAnimationEndCallback() {
                @Override
                public void scaleEnd() {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.arg1 = 300;
                    myHandler.sendMessageDelayed(msg, 200);
                }
            };
        } else {
            // For status 2 or 3, duraion is zeroed and any queued hide is replaced by an immediate
            // hide with a 300 ms fade. Status 4 and 5 are left alone.
            if (status < 4) { //显示定住    已经进入隐藏
                duraion = 0;
                if (status == 2 || status == 3) { //正在隐藏
                    // Drops the delayed hide that was posted at scale end, so only the quick hide
                    // runs.
                    myHandler.removeMessages(0);
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.arg1 = 300;
                    myHandler.sendMessage(msg);
                }
            }
        }

    }

    /**
     * Must be called before use for the view to be pooled after it fades; the same Vector is
     * shared with the code that takes views out.
     */
    public void register(Vector<QCXPopTextView> vector) {
        vectorWeakReference = new WeakReference<>(vector);
    }

    /**
     * The local weak reference shadows the field of the same name. The fade runs from 1 to 0 on an
     * accelerating curve after a 100 ms offset, so a 300 ms request ends about 400 ms later.
     * Status becomes 3 here, 4 at fade start and 5 at fade end, and the end posts message 1 for
     * removal.
     */
    private void hide(long duration) {
        final WeakReference<QCXPopTextView> weak = new WeakReference<>(this);
        status = 3;

        clearAnimation();

        //消失透明动画
        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
        alphaAnim.setInterpolator(new AccelerateInterpolator());

        alphaAnim.setDuration(duration);
        alphaAnim.setStartOffset(100);

        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (weak != null && weak.get() != null) {
                    weak.get().status = 4;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (weak != null && weak.get() != null) {
                    weak.get().status = 5;
                    if (myHandler != null) {
                        myHandler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        setAnimation(alphaAnim);

        alphaAnim.start();

    }

    /**
     * sx, sy give the start position and mSx, mSy the final one; the translate moves from their
     * difference to zero. Example: a duraion of 2000 becomes 3000. The scale ends at 1000 ms and
     * the hide is posted 2000 ms after that. The fade then adds a 100 ms offset plus 1000 ms, so
     * the word is gone at about 4100 ms.
     */
    public void startPop(int sx, int sy, int mSx, int mSy, int duraion) {
        final WeakReference<QCXPopTextView> weak = new WeakReference<>(this);
        this.duraion = duraion < 3000 ? 3000 : duraion;

        status = 0;
        clearAnimation();

        // Example: sx 100 and mSx 300 start the view 200 pixels left of its laid-out place, and it
        // slides right to rest there.
        TranslateAnimation tlAnimation = new TranslateAnimation(sx - mSx, 0, sy - mSy, 0);

        tlAnimation.setDuration(1000);
        tlAnimation.setInterpolator(new OvershootInterpolator());

        callback = new PopScaleAnimationEndCallback() {
            @Override
            public void scaleEnd() {
                // Reads duraion at scale end, so a setDuraion call during scaling changes the hold
                // time.
                long hideStartDuration = weak.get().duraion;
                hideStartDuration -= 1000;
                if (hideStartDuration < 0) hideStartDuration = 0; //做一次容错防止异常，正常不应该小与0，因为正常出现的最小逻辑要大1000
                Message msg = Message.obtain();
                msg.what = 0;
                msg.arg1 = 1000;
                myHandler.sendMessageDelayed(msg, hideStartDuration);
            }
        };

        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        //设置插值器  动画数值线性变化
        scaleAnimation.setInterpolator(new LinearInterpolator());
        //设置动画时间
        scaleAnimation.setDuration(1000);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (weak != null && weak.get() != null) {
                    weak.get().status = 1;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback field is read at this moment, so a replacement made by quiteHide
                // during scaling takes effect.
                if (weak != null && weak.get() != null) {
                    weak.get().status = 2;
                    callback.scaleEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // false lets each child keep its own interpolator: linear for the scale, overshoot for the
        // translate.
        AnimationSet set = new AnimationSet(false);

        set.addAnimation(scaleAnimation);
        set.addAnimation(tlAnimation);

        clearAnimation();

        setAnimation(set);

        set.startNow();

    }


    /**
     * Redraws only when the color actually changes.
     */
    public void setStrokeColor(int mStrokeColor) {
        if (this.mStrokeColor != mStrokeColor) {
            this.mStrokeColor = mStrokeColor;
            invalidate();
        }
    }

    public void setStrokeWidth(int mStrokeWidth) {
        this.mStrokeWidth = mStrokeWidth;
        invalidate();
    }

    /**
     * Stores outline and shadow settings without invalidating. Of these values, onDraw reads only
     * mStrokeWidth.
     */
    public void sets(int mStrokeWidth, float mShadowLayerRadius, float mShadowLayerDx, float mShadowLayerDy, float canvasdx, float canvasdy) {
        this.mStrokeWidth = mStrokeWidth;
        this.mShadowLayerRadius = mShadowLayerRadius;
        this.mShadowLayerDx = mShadowLayerDx;
        this.mShadowLayerDy = mShadowLayerDy;
        this.canvasdx = canvasdx;
        this.canvasdy = canvasdy;
    }


    /**
     * Caller-assigned index; it is not cleared when the view is pooled.
     */
    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getIdx() {
        return idx;
    }


    public long getDuraion() {
        return duraion;
    }

    public void setDuraion(long duraion) {
        this.duraion = duraion;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Overwrites the phase that quiteHide checks; the animation listeners also write it.
     */
    public void setStatus(int status) {
        this.status = status;
    }


}
