/*
 * Draws four stacked sine-shaped lines across the view that drift sideways with time and grow with
 * a volume value. A Handler drives the animation: a start message marks the view as running,
 * records the elapsed time and invalidates. Each running onDraw then posts the next start message,
 * so frames keep coming until a stop message removes the pending ones. Geometry is computed on the
 * first running draw after startAnim and reused. setVolume only moves a target, which the drawn
 * volume eases toward by one step per frame.
 */
package com.jalmetro.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.jalmetro.commonLibs.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyWaveLineView extends View {

    /**
     * Default for sensibility, which is clamped to [1,10] and sets the per-frame volume step
     * perVolume = sensibility * 0.35.
     */
    private static final int DEFAULT_SENSIBILITY = 5;
    private static final int DEFAULT_SAMPLING_SIZE = 64;
    /**
     * Default milliseconds per unit of movement; with 250 the phase shifts by π every 250 ms.
     */
    private static final float DEFAULT_OFFSET_SPEED = 250;
    @SuppressLint("HandlerLeak")
    private MyHandler mHandler = new MyHandler(this);

    /**
     * 控制不同路径的函数
     */
    private final float[] pathFuncs;


    public final static int MSG_START_PLAY = 0;
    public final static int MSG_STOP_PLAY = 1;
    /**
     * One path per pathFuncs entry; both hold four entries and are indexed together in onDraw.
     */
    private final List<Path> paths;
    private final boolean isOpenPrepareAnim;
    private int thickLineWidth;
    private int fineLineWidth;
    private float amplitude;
    private int centerHeight;
    private int height;
    //背景颜色
    private int backGroundColor = Color.WHITE;
    //基本画笔
    private final Paint paint = new Paint();
    private int lineColor;

    /**
     * Cache of the decay factor keyed by x*1000 cast to int; since x lies in [-2, 2], keys stay
     * within -2000..2000.
     */
    private final SparseArray<Double> recessionFuncs;


    /**
     * Volume actually drawn, eased toward targetVolume in softerChangeVolume and applied as volume
     * * 0.01 to each line's offset.
     */
    private float volume = 0;
    private int targetVolume = 50;
    private boolean isStarting = false;
    // whether the wave was moving when onPause stopped it, so that onResume starts it again
    private boolean isStartingOnPause = false;
    //开始运动时间
    private long startAt;
    /**
     * Pixel x of each sample, samplingSize + 1 entries from 0 to width; null means the geometry
     * must be rebuilt on the next running draw.
     */
    private float[] samplingX;
    /**
     * Each sample's x mapped linearly onto [-2, 2], the domain fed to calcValue.
     */
    private float[] mapX;
    private float perVolume;
    //前奏动画的X
    private int lineAnimX;
    //已运动的毫秒数
    private float millisPassed;
    private float offsetSpeed;
    private int sensibility;
    private int width;
    //正弦波取样个数
    private int samplingSize;
    private boolean isPrepareLineAnimEnd;
    //前奏动画的透明度
    private float prepareAlpha;

    public MyWaveLineView(Context context) {
        this(context, null);
    }

    public MyWaveLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWaveLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paths = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            paths.add(new Path());
        }
        pathFuncs = new float[4];
        pathFuncs[0] = 0.6F;
        pathFuncs[1] = 0.35F;
        pathFuncs[2] = 0.1F;
        pathFuncs[3] = -0.1F;
        recessionFuncs = new SparseArray<>();
        isPrepareLineAnimEnd = false;
        lineAnimX = 0;
        prepareAlpha = 0;
        isOpenPrepareAnim = false;
        initAttr(attrs);
    }

    /**
     * Clamps into [1,10]: 0 becomes 1 and 15 becomes 10.
     */
    private void checkSensibilityValue() {
        if (sensibility > 10) {
            sensibility = 10;
        }
        if (sensibility < 1) {
            sensibility = 1;
        }
    }

    private void checkVolumeValue() {
        if (targetVolume > 100) {
            targetVolume = 100;
        }
    }

    /**
     * 化成近乎正常波形函数
     *
     * @param x
     * @return
     */
    private double calcValue(float x, float movement) {
        // Cache key; the cast truncates toward zero, so x values on the same side of zero that
        // agree to three decimals share one entry.
        int factor = (int) (x * 1000);
        // % and * bind left to right, so the phase is (movement mod 2)·π: a movement of 2.5 shifts
        // the wave exactly as 0.5 does.
        double xRes = Math.sin(Math.PI * x - movement % 2 * Math.PI);
        double recession;
        if (recessionFuncs.indexOfKey(factor) >= 0) {
            recession = recessionFuncs.get(factor);
        } else {
            // The decay 4/(x^4+4) is 1 at the centre and 4/20 = 0.2 at x = ±2, which pinches the
            // wave toward both edges.
            recession = 4D / (Math.pow(x, 4) + 4D);
            recessionFuncs.put(factor, recession);
        }
        return xRes * recession;
    }

    /**
     * 获取自定义属性
     *
     * @param attrs
     */
    private void initAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WaveLineView);
        backGroundColor = typedArray.getColor(R.styleable.WaveLineView_wlvBackgroundColor, Color.WHITE);
        samplingSize = typedArray.getInt(R.styleable.WaveLineView_wlvSamplingSize, DEFAULT_SAMPLING_SIZE);
        // The default colour is parsed only when the layout gives none.
        lineColor = typedArray.hasValue(R.styleable.WaveLineView_wlvLineColor)
                ? typedArray.getColor(R.styleable.WaveLineView_wlvLineColor, 0) : Color.parseColor("");
        thickLineWidth = (int) typedArray.getDimension(R.styleable.WaveLineView_wlvThickLineWidth, 6);
        fineLineWidth = (int) typedArray.getDimension(R.styleable.WaveLineView_wlvFineLineWidth, 2);
        offsetSpeed = typedArray.getFloat(R.styleable.WaveLineView_wlvMoveSpeed, DEFAULT_OFFSET_SPEED);
        sensibility = typedArray.getInt(R.styleable.WaveLineView_wlvSensibility, DEFAULT_SENSIBILITY);
        typedArray.recycle();
        checkVolumeValue();
        checkSensibilityValue();
        // startAt is set only here, so millisPassed counts from construction and the phase keeps
        // going across stop and restart.
        startAt = System.currentTimeMillis();
    }

    /**
     * 初始化画图参数
     *
     * @param canvas
     */
    private void initDraw(Canvas canvas) {
        // If width, height or samplingSize is 0, this returns with samplingX still null, and
        // onDraw checks again inside its loop.
        width = canvas.getWidth();
        height = canvas.getHeight();
        if ((width == 0) || (height == 0) || (samplingSize == 0)) {
            return;
        }
        // Example: height 300 gives centre 150 and amplitude 100, so at volume 100 the thick line
        // peaks 0.6 × 100 = 60 px from the centre.
        centerHeight = height >> 1;
        amplitude = this.height / 3.0f;
        // perVolume and the paint colour are fixed here, so a new sensibility or line colour takes
        // effect only after startAnim clears the geometry and this runs again.
        perVolume = sensibility * 0.35f;

        samplingX = new float[samplingSize + 1];
        mapX = new float[samplingSize + 1];
        // Example: width 640 and 64 samples give 10 px per sample; sample 32 sits at x = 320 and
        // maps to 320/640*4-2 = 0, the wave centre.
        float perPixel = width / (float) samplingSize;
        for (int i = 0; i <= samplingSize; i++) {
            samplingX[i] = i * perPixel;
            mapX[i] = samplingX[i] / width * 4.0f - 2;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(thickLineWidth);
    }

    /**
     * 前奏动画时初始化一些参数
     */
    private void initParameters() {
        lineAnimX = 0;
        prepareAlpha = 0;
        isPrepareLineAnimEnd = false;
        // Nulling samplingX forces initDraw on the next running frame, which picks up the current
        // size, sensibility and colour.
        samplingX = null;
    }

    /**
     * 用于判断参数是否未被初始化
     *
     * @return
     */
    private boolean isParametersNull() {
        return samplingX == null || mapX == null || pathFuncs == null;
    }

    /**
     * alpha 渐变，当前固定为不透明
     *
     * @return
     */
    private float alphaInAnim() {
        return 1.0F;
    }

    /**
     * 前奏线动画，当前直接视为已结束
     *
     * @param canvas
     * @return
     */
    private boolean lineAnim(Canvas canvas) {
        return true;
    }

    /**
     * 重置路径，以便下次绘制
     */
    private void resetPaths() {
        // rewind clears each path but keeps its storage, and every path restarts at the left edge
        // on the centre line.
        for (int i = 0; i < paths.size(); ++i) {
            paths.get(i).rewind();
            paths.get(i).moveTo(0, centerHeight);
        }
    }

    /**
     * 音量渐变
     */
    private void softerChangeVolume() {
        // Steps by perVolume per frame and snaps once within one step. Example with perVolume 1.75
        // and target 0: from 3 the volume jumps up to the 2·perVolume floor of 3.5, then drops to
        // 1.75, then snaps to 0.
        if (volume < targetVolume - perVolume) {
            volume += perVolume;
        } else if (volume > targetVolume + perVolume) {
            if (volume < perVolume * 2) {
                volume = perVolume * 2;
            } else {
                volume -= perVolume;
            }
        } else {
            volume = targetVolume;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        /*为了防止handler内存泄漏，则在UI销毁的时候同时移除消息队列，并置空handler*/
        if (null != mHandler) {
            //清空消息队列
            mHandler.removeCallbacksAndMessages(null);
            //置空handler
            mHandler = null;
        }
    }

    /**
     * 定制自己需要的曲线动画
     * 振幅*sin(πx-相位)*x轴渐变系数(f(x)=4/(4+x^4))*线条系数*音量
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isStarting) {
            // movement grows by 1 every offsetSpeed ms; with the default 250, a full 2π sweep of
            // the phase takes 500 ms.
            float movement = millisPassed / offsetSpeed;
            if (isParametersNull()) {
                initDraw(canvas);
            }
            if (lineAnim(canvas)) {
                resetPaths();
                softerChangeVolume();
                for (int i = 0; i <= samplingSize; ++i) {
                    // If the canvas still gives no usable size, the frame ends here without
                    // posting the next start message, so drawing waits for startAnim or onResume.
                    if (isParametersNull()) {
                        initDraw(canvas);
                        if (isParametersNull()) {
                            return;
                        }
                    }
                    float x = samplingX[i];
                    float mapX = this.mapX[i];
                    // Every path draws the same base curve scaled by its pathFuncs factor; the
                    // -0.1 entry mirrors a faint line across the centre.
                    float y0 = (float) (amplitude * calcValue(mapX, movement));
                    for (int n = 0; n < paths.size(); ++n) {
                        float y = pathFuncs[n] * y0;
                        // Example: volume 50 halves each line's offset from the centre.
                        float v = y * volume * 0.01f;
                        paths.get(n).lineTo(x, centerHeight + v);
                    }
                }
                for (int n = 0; n < paths.size(); n++) {
                    // Moves each pen to the right edge without drawing a segment.
                    paths.get(n).moveTo(width, centerHeight);
                }
                // Path 0 is drawn thick and fully opaque; the other three are drawn thin at alpha
                // 100 of 255.
                for (int i = 0; i < paths.size(); i++) {
                    if (i == 0) {
                        paint.setStrokeWidth(thickLineWidth);
                        paint.setAlpha((int) (alphaInAnim() * 255));
                    } else {
                        paint.setStrokeWidth(fineLineWidth);
                        paint.setAlpha((int) (alphaInAnim() * 100));
                    }
                    canvas.drawPath(paths.get(i), paint);
                }
            }
            // Posting here, once per running frame, is what keeps the animation going.
            mHandler.sendEmptyMessage(MSG_START_PLAY);
        }
    }

    public void onPause() {
        isStartingOnPause = isStarting;
        if (isStarting) {
            mHandler.sendEmptyMessage(MSG_STOP_PLAY);
        }
    }

    public void onResume() {
        if (isStartingOnPause) {
            mHandler.sendEmptyMessage(MSG_START_PLAY);
        }
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * 移动一整个图像需要的毫秒数,默认250
     *
     * @param speed
     */
    public void setMoveSpeed(float speed) {
        this.offsetSpeed = speed;
    }

    /**
     * 设置灵敏度，默认5，取值[1,10]
     *
     * @param value
     */
    public void setSensibility(int value) {
        this.sensibility = value;
        checkSensibilityValue();
    }

    /**
     * 设置音量大小
     * @param volume
     */
    public void setVolume(int volume) {
        int dest = volume;
        // A new target is taken only when it differs by more than one easing step. Before the
        // first draw perVolume is 0, so any change is accepted. Example with perVolume 1.75: 50 to
        // 51 is ignored, 50 to 52 is taken.
        if (Math.abs(this.targetVolume - dest) > perVolume) {
            targetVolume = dest;
            checkVolumeValue();
        }
    }

    /**
     * Resets the geometry and posts a start message; the handler then sets isStarting and the draw
     * loop begins.
     */
    public void startAnim() {
        initParameters();
        mHandler.sendEmptyMessage(MSG_START_PLAY);
    }

    public void stopAnim() {
        // Clearing the saved flag stops a later onResume from restarting a wave that was stopped
        // on purpose.
        isStartingOnPause = false;
        // after onDetachedFromWindow the handler is gone and nothing is left to stop
        if (mHandler != null) mHandler.sendEmptyMessage(MSG_STOP_PLAY);
    }

    @SuppressLint("HandlerLeak")
    private static class MyHandler extends Handler {
        /**
         * The weak reference lets the view be collected while messages are still queued; messages
         * that arrive after that are dropped.
         */
        private final WeakReference<MyWaveLineView> myWaveTextureLineViewWeakReference;

        public MyHandler(MyWaveLineView myWaveTextureLineView) {
            myWaveTextureLineViewWeakReference = new WeakReference<>(myWaveTextureLineView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyWaveLineView view = myWaveTextureLineViewWeakReference.get();
            if (view == null) {
                return;
            }
            switch (msg.what) {
                case MSG_START_PLAY:
                    view.isStarting = true;
                    // Elapsed time since startAt sets the phase used by the next onDraw.
                    view.millisPassed = System.currentTimeMillis() - view.startAt;
                    view.postInvalidate();
                    break;
                case MSG_STOP_PLAY:
                    // Dropping queued start messages breaks the draw loop, and the following
                    // invalidate draws a frame with isStarting false, which shows no lines.
                    removeMessages(MSG_START_PLAY);
                    view.isStarting = false;
                    view.postInvalidate();
                    break;
                default:
                    break;
            }
        }
    }
}
