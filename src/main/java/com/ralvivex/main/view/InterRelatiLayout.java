/*
 * A RelativeLayout that reports every touch reaching its own onTouchEvent as handled, so such
 * touches are not passed up to its parent.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class InterRelatiLayout extends RelativeLayout {

    public InterRelatiLayout(Context context) {
        super(context);
    }

    public InterRelatiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterRelatiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterRelatiLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Children still receive touches first through normal dispatch; only events they leave
     * unhandled arrive here and are consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return true;
    }
}
