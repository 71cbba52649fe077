/*
 * A progress bar with a percent label, a pointer triangle and a remaining-time text, built from an
 * inflated layout. setProgress narrows a cover view over the yellow bar and moves the triangle and
 * label with the progress. It also estimates the remaining seconds from the rate since the first
 * reported value. returnToZero restores the start state and clears that estimate. All positions
 * rely on widths that exist only after layout.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;

public class SynthesisProgressView extends RelativeLayout {
    /**
     * Progress reported by the first setProgress call, used as the base of the rate estimate. -1
     * means no base has been recorded yet.
     */
    private float startProgress = -1;
    private long startTime;
    private long endTime;
    /**
     * Smallest remaining-time estimate shown so far, in seconds. It starts at 888, and a reset
     * puts it back to 888.
     */
    private long outTime = 888;

    public SynthesisProgressView(Context context) {
        super(context);
        init(context);
    }

    public SynthesisProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public SynthesisProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private ImageView progress_yellow129;
    private ImageView bg_cover129;
    private TextView arrow129;
    private ImageView bg_sanjiao129;
    private RelativeLayout content129;
    private TextView predict_time129;

    private void init(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.synthesis_progress_view, this);// 引入XML声明的UI组件
        progress_yellow129 = findViewById(R.id.progress_yellow129);
        bg_cover129 = findViewById(R.id.bg_cover129);
        arrow129 = findViewById(R.id.arrow129);
        bg_sanjiao129 = findViewById(R.id.bg_sanjiao129);
        content129 = findViewById(R.id.content129);
        predict_time129 = findViewById(R.id.predict_time129);
    }

    /**
     * Does nothing while the yellow bar has no width yet, so before layout neither the positions
     * nor the estimate are reset. Otherwise the cover spans the whole bar again.
     */
    public void returnToZero() {
        ViewGroup.LayoutParams layoutParams = bg_cover129.getLayoutParams();
        int width = progress_yellow129.getWidth();
        if (width == 0) {
            return;
        }
        layoutParams.width = width;
        bg_cover129.setLayoutParams(layoutParams);

        float v0 = SizeUtils.dp2px(15.0F);
        arrow129.setX(v0);
        arrow129.setText("0%");
        bg_sanjiao129.setX(SizeUtils.dp2px(20.0F));
        outTime = 888;
        startProgress = -1;
        setPredictTime(outTime);
    }

    public void setPredictTime(String predict) {
        predict_time129.setText(predict);

    }

    /**
     * v is a fraction from 0 to 1. Example: a 600 px bar with v 0.25 gives a cover width of 450,
     * triangle x of SizeUtils.dp2px(20.0F) + 150, and label "25%". The percent is truncated, so 0.459 shows
     * 45%.
     */
    public void setProgress(float v) {
        ViewGroup.LayoutParams layoutParams = bg_cover129.getLayoutParams();

        float width = progress_yellow129.getWidth();
        float v1 = width * (1 - v);

        layoutParams.width = (int) v1;
        bg_cover129.setLayoutParams(layoutParams);

        float v2 = SizeUtils.dp2px(20.0F) + (width * v);
        bg_sanjiao129.setX(v2);

        arrow129.setText((int) (v * 100) + "%");
        // The label follows the triangle only while the triangle lies between 32 dp and 36 dp
        // short of the content width. Outside that band the label stays where it was last placed.
        if (v2 > SizeUtils.dp2px(32.0F) && v2 < content129.getWidth() - SizeUtils.dp2px(36.0F)) {
            float v0 = SizeUtils.dp2px(3.0F) + (width * v);
            arrow129.setX(v0);
        } else {
            SizeUtils.dp2px(32.0F);
        }

        endTime = System.currentTimeMillis();
        float startProgress1 = v - startProgress;

        // Elapsed time divided by progress gained gives the time for the whole bar, and
        // subtracting the elapsed time leaves the remainder. Example: a base of 0.1 and progress
        // of 0.3 after 10000 ms gives (10000 / 0.2 - 10000) / 1000 = 40 s. Estimates under 1
        // become 1, and only a lower value replaces outTime, so the shown time never goes up.
        // Gains of 0.03 or less leave the text unchanged.
        if (startProgress < 0) {
            startProgress = v;
            startTime = System.currentTimeMillis();
        } else if (startProgress1 > 0.03) {
            float time1 = (endTime - startTime);
            float time = (time1 / startProgress1 - time1) / 1000;
            if (time < 1) {
                time = 1;
            }
            if (time < outTime) {
                outTime = Float.valueOf(time).longValue();
            }

            setPredictTime(outTime);
        }
    }

    public void setPredictTime(long time) {
        // The message says synthesis is expected to take the given number of seconds, and asks the
        // user not to switch the app to the background.
        String predict_time131242 = "合成预计需要" + time + "秒，请勿将APP切至后台";
        predict_time129.setText(predict_time131242);
    }
}
