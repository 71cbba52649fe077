/*
 * A settings panel with two BubbleSettingView sliders. setTextSize moves bubbleTypeface150 and
 * setPageBreakTime moves bubbleBreak150, while the two listener setters pass the progress changes
 * of each slider back to the host. setCancelClickListener hooks cons_content150 as the close
 * target, and cons_setting150 is made clickable so that taps on the panel itself are absorbed
 * there.
 */
package com.ralvivex.main.readplayer.version4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvivex.main.R;
import com.ralvivex.main.view.bubbleSeekBar.BubbleSettingView;

public class PlaySettingView extends RelativeLayout {

    private TextView tv_text_size150,pageBreak150;

    private BubbleSettingView bubbleTypeface150,bubbleBreak150;

    private ConstraintLayout cons_content150;

    private ConstraintLayout cons_setting150;

    public PlaySettingView(Context context) {
        super(context);
        init(context);
    }

    public PlaySettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlaySettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.play_setting_view,this);
        tv_text_size150 = findViewById(R.id.tv_text_size150);
        bubbleTypeface150 = findViewById(R.id.bubbleTypeface150);
        pageBreak150 = findViewById(R.id.pageBreak150);
        bubbleBreak150 = findViewById(R.id.bubbleBreak150);
        cons_content150 = findViewById(R.id.cons_content150);
        cons_setting150 = findViewById(R.id.cons_setting150);
        // An empty listener makes the panel consume its own taps, so they do not reach a parent or
        // the cons_content150 close target.
        cons_setting150.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 设置页面停留时间变化
     * @param listener
     */
    public void setBearkTimeCheckedListener(BubbleSettingView.OnProgressChangedListener listener){
        // Each call replaces the slider's previous listener instead of adding another one.
        bubbleBreak150.setOnProgressChangedListener(listener);
    }

    /**
     * 设置字体变化
     * @param listener
     */
    public void setTypeFaceCheckedListener(BubbleSettingView.OnProgressChangedListener listener){
        bubbleTypeface150.setOnProgressChangedListener(listener);
    }

    /**
     * 点击关闭
     * @param listener
     */
    public void setCancelClickListener(OnClickListener listener){
        cons_content150.setOnClickListener(listener);
    }

    /**
     * 设置翻页时间
     */
    public void setPageBreakTime(int time){
        // The value is handed to the slider as its progress as it stands; any range check or
        // rounding is left to BubbleSettingView.
        bubbleBreak150.setProgress(time);
    }

    /**
     * 设置字体大小
     */
    public void setTextSize(int size){
        // The size goes to the typeface slider as progress, in the same way that setPageBreakTime
        // feeds the break slider.
        bubbleTypeface150.setProgress(size);
    }

}
