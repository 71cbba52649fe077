/*
 * Touch listener that reports every touch as handled, so the view it is set on stops touches
 * reaching the default handling.
 */
package com.ralvivex.main.mvp.activity;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * One stateless instance can be shared by any number of views.
     */
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
