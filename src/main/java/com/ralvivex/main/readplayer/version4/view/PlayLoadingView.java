/*
 * A loading overlay that inflates play_loading_view into itself and starts spinning
 * loading_juhua150 as soon as it is constructed. An empty click listener on cons_content150 makes
 * the overlay swallow taps.
 */
package com.ralvivex.main.readplayer.version4.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvivex.main.R;

public class PlayLoadingView extends RelativeLayout {

    private ImageView loading_juhua150;

    private ConstraintLayout cons_content150;

    public PlayLoadingView(Context context) {
        super(context);
        init(context);
    }

    public PlayLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.play_loading_view,this);
        cons_content150 = findViewById(R.id.cons_content150);
        // Making the container clickable stops taps on the overlay from reaching the views beneath
        // it.
        cons_content150.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        loading_juhua150 = this.findViewById(R.id.loading_juhua150);
        // Rotating from 0 to 360 degrees with RESTART and a linear interpolator gives a steady
        // spin with no visible jump, because 360 and 0 degrees look the same. One turn takes 1330
        // ms and repeats forever. The animator is started here and is not kept in a field.
        ObjectAnimator animator = ObjectAnimator.ofFloat(loading_juhua150,"rotation",0f,360f);
        animator.setDuration(1330);//设置动画持续时间
        animator.setRepeatCount(ValueAnimator.INFINITE);//代表的是属性动画的重复次数 表示 -1 表示无限循环；
        animator.setRepeatMode(ValueAnimator.RESTART);//值有两个：分别是ValueAnimator.RESTART、ValueAnimator.REVERSE
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

}
