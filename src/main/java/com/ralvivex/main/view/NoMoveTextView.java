/*
 * TextView that consumes every move event without passing it on, so its own drag handling never
 * runs; down and up events still reach TextView as usual.
 */
package com.ralvivex.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralvivex.main.utils.LogUtils;

@SuppressLint("AppCompatCustomView")
public class NoMoveTextView extends TextView {
    public NoMoveTextView(Context context) {
        super(context);
    }

    public NoMoveTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMoveTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoMoveTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            LogUtils.logTest("--TextView--ACTION_MOVE--->>");
            // Each move is logged, then reported as handled, so TextView sees a down followed
            // directly by an up.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
