/*
 * Image view that shows one participant's audio state and lets the user toggle mute for another
 * participant, with corners clipped to a 6dp radius. A click moves a small state machine in status
 * and mute, shows a large icon, and schedules a collapse three seconds later through a handler.
 * The collapse leaves either a small mute icon in the top right corner or an empty view. meEnter
 * and otherStudentEnter/otherStudentOut switch the view between the local user's badge and another
 * participant's toggle, and the callback learns each mute change.
 */
package com.ralvivex.main.course.version1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.ralvivex.main.R;
import com.jalmetro.common.log.AppLog;

import java.lang.ref.WeakReference;

public class AudioView extends ImageView{
    /**
     * 0 means the compact view (empty or the "me" badge), 1 the large mute icon, 2 the large
     * playing icon, 3 the small mute icon after a collapse.
     */
    private int status;
    private int width;
    private int height;
    private PaintFlagsDrawFilter flagsDrawFilter;
    private Path path;
    private CallBack callBack;
    /**
     * Muted state reported to the callback; only clicks from status 1 or 2, reset() and setMute()
     * change it.
     */
    private boolean mute;
    /**
     * The handler callback reaches the view only through this weak reference and drops any message
     * once it is cleared.
     */
    private WeakReference<AudioView> weak;
    /**
     * Message 100 collapses to the small mute icon, 200 collapses to an empty view, 300 shows the
     * "me" badge.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (weak == null || weak.get() == null) {
                return true;
            }
            switch (message.what) {
                case 100:
                    weak.get().showSmallMute();
                    break;
                case 200:
                    weak.get().showSpace();
                    break;
                case 300:
                    weak.get().showMe();
                    break;
            }
            return true;
        }
    });
    public AudioView(Context context) {
        super(context);
        init();
    }

    public AudioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Clicks stay disabled until otherStudentEnter makes the view clickable.
     */
    private void init() {
        weak = new WeakReference<>(this);
        path = new Path();
        flagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: muted view in status 3, click shows the large mute icon (status 1)
                // without touching mute; a second click unmutes, shows the play icon (status 2)
                // and calls back select(false).
                switch (status) {
                    case 0:
                    // Reopening from a compact state only shows the current state again, so the
                    // callback is not called here.
                    case 3:
                        setScaleType(ScaleType.CENTER);
                        setBackgroundResource(R.drawable.shape_rectangle_88000000_6dp);
                        if (mute) {
                            status = 1; // 表示静音
                            setImageResource(R.drawable.course_mute);
                            sendMessage(100);
                        } else {
                            status = 2; // 表示播放
                            setImageResource(R.drawable.course_audioplay);
                            sendMessage(200);
                        }
                        break;
                    case 1: // 表示正在静音
                        setScaleType(ScaleType.CENTER);
                        setBackgroundResource(R.drawable.shape_rectangle_88000000_6dp);
                        status = 2; // 表示播放
                        mute = false;
                        setImageResource(R.drawable.course_audioplay);
                        sendMessage(200);
                        if (callBack != null) {
                            callBack.select(mute);
                        }
                        break;
                    case 2: // 表示正在播放
                        setScaleType(ScaleType.CENTER);
                        setBackgroundResource(R.drawable.shape_rectangle_88000000_6dp);
                        status = 1; // 表示静音
                        mute = true;
                        setImageResource(R.drawable.course_mute);
                        sendMessage(100);
                        if (callBack != null) {
                            callBack.select(mute);
                        }
                        break;
                }
            }
        });
        setClickable(false);
    }

    /**
     * Pending collapse messages are removed first so each click restarts the three second timer; a
     * pending 300 is left alone.
     */
    private void sendMessage(int what) {
        if (handler == null) {
            return;
        }
        handler.removeMessages(100);
        handler.removeMessages(200);
        handler.sendEmptyMessageDelayed(what, 3000);
    }

    /**
     * The image matrix is reset to scale 1 with no translation so the badge is drawn unscaled at
     * the top left.
     */
    private void showMe() {
        status = 0;
        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.course_me);
        setScaleType(ScaleType.MATRIX);
        Matrix matrix = getMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        values[Matrix.MSCALE_X] = 1f;
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_X] = 0;
        values[Matrix.MTRANS_Y] = 0;
        matrix.setValues(values);
        setImageMatrix(matrix);
        setImageBitmap(bitmap);
        setBackground(null);
    }

    /**
     * Status 3 lets the next click reopen the large icon, just like status 0.
     */
    private void showSmallMute() {
        status = 3;
        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.course_ic_mute);
        setScaleType(ScaleType.MATRIX);
        Matrix matrix = getMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        values[Matrix.MSCALE_X] = 1f;
        values[Matrix.MSCALE_Y] = 1f;
        // Translating by view width minus bitmap width pins the icon to the right edge, e.g. a
        // 200px view and 40px icon give x = 160.
        values[Matrix.MTRANS_X] = getWidth() - bitmap.getWidth();
        values[Matrix.MTRANS_Y] = 0;
        matrix.setValues(values);
        setImageMatrix(matrix);
        setImageBitmap(bitmap);
        setBackground(null);
    }

    /**
     * Empty collapse used when unmuted, leaving nothing visible over the participant.
     */
    private void showSpace() {
        status = 0;
        setImageDrawable(null);
        setBackground(null);
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public int getStatus() {
        return status;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * Clears the state, drops the callback and disables clicks before posting the badge so the
     * local user cannot toggle their own view.
     */
    public void meEnter() {
        reset();
        setCallBack(null);
        setClickable(false);
        handler.sendEmptyMessage(300);
    }

    interface CallBack {
        void select(boolean mute);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling the handler makes later sendMessage calls no-ops after detach.
        handler = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping applies only once the view is larger than the 6dp corner radius, so tiny views
        // are drawn unclipped.
        if (width >= SizeUtils.dp2px(6) && height > SizeUtils.dp2px(6)) {
            canvas.setDrawFilter(flagsDrawFilter);
            path.reset();
            // The path traces a rounded rectangle clockwise with quadratic corners of 6dp, and the
            // canvas is intersected with it before the image draws.
            path.moveTo(SizeUtils.dp2px(6), 0);
            path.lineTo(width - SizeUtils.dp2px(6), 0);
            path.quadTo(width, 0, width, SizeUtils.dp2px(6));
            path.lineTo(width, height - SizeUtils.dp2px(6));
            path.quadTo(width, height, width - SizeUtils.dp2px(6), height);
            path.lineTo(SizeUtils.dp2px(6), height);
            path.quadTo(0, height, 0, height - SizeUtils.dp2px(6));
            path.lineTo(0, SizeUtils.dp2px(6));
            path.quadTo(0, 0, SizeUtils.dp2px(6), 0);
            canvas.clipPath(path, Region.Op.INTERSECT);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached size feeds onDraw; it stays 0 until the first layout, which leaves drawing
        // unclipped.
        width = getWidth();
        height = getHeight();
    }

    /**
     * Any exception thrown here, including from the previous callback, is logged instead of
     * propagated.
     */
    public void otherStudentEnter(CallBack callBack) {
        try {
            setClickable(true);
            setBackground(null);
            setImageDrawable(null);
            if (this.callBack != null) {
                //用当前的mute状态通知上一个callback
                this.callBack.select(mute);
            }
            setCallBack(callBack);
        } catch (Exception e) {
            String tag = "";
            AppLog.logException(tag, e.toString(), e);        }

    }

    /**
     * Falls back to the default avatar scaled to fill; status and mute are left unchanged.
     */
    public void otherStudentOut() {
        setClickable(false);
        setBackground(null);
        setScaleType(ScaleType.CENTER_CROP);
        setImageResource(R.drawable.course_defheader);
    }

    /**
     * Does not touch the displayed image or pending handler messages.
     */
    public void reset() {
        status = 0;
        mute = false;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
