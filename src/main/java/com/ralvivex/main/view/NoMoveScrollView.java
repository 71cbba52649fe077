/*
 * ScrollView that swallows drags moving leftward more than 10 pixels from where the touch began,
 * so those moves do not scroll it; other touches scroll normally.
 */
package com.ralvivex.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.ralvivex.main.utils.LogUtils;

@SuppressLint("AppCompatCustomView")
public class NoMoveScrollView extends ScrollView {

    public NoMoveScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public NoMoveScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoMoveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMoveScrollView(Context context) {
        super(context);
    }
    /**
     * Horizontal touch-down position, kept between the events of one gesture.
     */
    private float x = 0;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x = ev.getX();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            LogUtils.logTest("--ScrollView--ACTION_MOVE--->>");
            // Down at x=200, move at 185: 15 > 10, so the event is consumed without reaching
            // ScrollView; a rightward move gives a negative difference and scrolls.
            if (x - ev.getX() > 10){
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
