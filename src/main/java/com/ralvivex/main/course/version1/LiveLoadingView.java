package com.ralvivex.main.course.version1;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;

/**
 * Image view that plays the course_loading frame animation centered from the moment it is
 * constructed, and can be hidden once. The hide flag only records whether hide() ran: setHide
 * changes the flag alone and never touches visibility or the image.
 */
public class LiveLoadingView extends ImageView {
    private boolean hide = false;

    public LiveLoadingView(Context context) {
        super(context);
        init();
    }

    public LiveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER);
        // The cast requires course_loading to be an AnimationDrawable; a missing drawable skips
        // the setup and leaves the view empty.
        AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(getContext(),
                R.drawable.course_loading);
        if (animationDrawable != null) {
            // Bounds are set to 150 by 125 dp before the drawable is attached, and the animation
            // starts right away, before the view is shown.
            animationDrawable.setBounds(0, 0,
                    SizeUtils.dp2px(150), SizeUtils.dp2px(125));
            setImageDrawable(animationDrawable);
            animationDrawable.start();
        }
    }

    /**
     * Dropping the drawable stops showing the animation; nothing here restores it, so a hidden
     * view stays blank even if made visible again.
     */
    public void hide() {
        setImageDrawable(null);
        setVisibility(GONE);
        hide = true;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
