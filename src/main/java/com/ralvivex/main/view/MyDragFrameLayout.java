/*
 * Moves itself by the finger's travel between events, by calling layout() with shifted edges. It
 * records the last raw screen point, which stays readable after the finger lifts.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that follows the finger while dragged. getLastX()/getLastY() give the last touch
 * point on screen (raw coordinates), which the drop check compares with on-screen slot bounds.
 */
public class MyDragFrameLayout extends FrameLayout {

    private int lastX;
    private int lastY;

    public MyDragFrameLayout(Context context) {
        super(context);
    }

    public MyDragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLastX() {
        return lastX;
    }

    public int getLastY() {
        return lastY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used because the view moves under the finger; view-relative x
        // would shift with each move and distort the deltas.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                // Returning true on down claims the gesture, so the move and up events come to
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = x - lastX;
                int dy = y - lastY;
                // Example: last point (100, 200) and now (110, 195) shift the view 10 right and 5
                // up. A later layout pass of the parent can put it back.
                layout(getLeft() + dx, getTop() + dy, getRight() + dx, getBottom() + dy);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastX = x;
                lastY = y;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
