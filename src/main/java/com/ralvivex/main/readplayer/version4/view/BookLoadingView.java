/*
 * Image view that plays the course_loading frame animation until hide() removes it. init loads and
 * starts the drawable on each construction. hide clears the drawable, sets the view GONE and sets
 * the flag that isHide reports.
 */
package com.ralvivex.main.readplayer.version4.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;

public class BookLoadingView extends ImageView {


    public BookLoadingView(Context context) {
        super(context);
        init();
    }

    public BookLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private boolean hide = false;

    private void init() {
        // CENTER draws the frames unscaled in the middle of the view.
        setScaleType(ScaleType.CENTER);
        AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(getContext(), R.drawable.course_loading);
        // If the resource yields null, the view stays empty and no animation runs.
        if(animationDrawable!=null){
            // The bounds are 150 by 125 dp, converted to pixels for the current density.
            animationDrawable.setBounds(0,0, SizeUtils.dp2px(150.0F),SizeUtils.dp2px(125.0F));
            setImageDrawable(animationDrawable);
            animationDrawable.start();
        }
    }


    public void hide() {
        setImageDrawable(null);
        setVisibility(GONE);
        hide = true;
    }

    public boolean isHide() {
        return hide;
    }

    /**
     * Only the flag changes; visibility and the drawable stay as they are.
     */
    public void setHide(boolean v) {
        this.hide = v;
    }
}
