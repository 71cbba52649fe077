/*
 * Detects the soft keyboard appearing and disappearing in one activity. The constructor records
 * the screen height, sets adjust-resize input with the keyboard hidden, and locks the activity to
 * portrait. addLayoutListener attaches a KeyboardLayoutListener to the content view's tree
 * observer, and removeLayoutListener detaches it. That listener reads activity, screenHeight,
 * lastVisibleHeight and listener straight from this object's package-private fields. Callers
 * register their callbacks with setKeyBoardListener.
 */
package com.ralvivex.main.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class KeyboardWatcher {
    Activity activity;
    KeyboardWatcher.KeyboardListener listener;
    /**
     * Read once at construction and never refreshed.
     */
    int screenHeight;
    /**
     * Starts at 0, meaning no keyboard, so the first non-zero reading is reported as a pop.
     */
    int lastVisibleHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    public KeyboardWatcher(Activity activity) {
        // Created once, so the same instance that is added can later be removed.
        this.layoutListener = new KeyboardLayoutListener(this);
        this.activity = activity;
        this.screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // This call runs on every construction, before any listener is added.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    public void removeLayoutListener() {
        View content = this.activity.findViewById(android.R.id.content);
        // Tolerates a missing content view, unlike addLayoutListener.
        if (content != null && content.getViewTreeObserver() != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }

    }

    public void addLayoutListener() {
        View content = this.activity.findViewById(android.R.id.content);
        // No null check here: the activity's content view must already exist.
        content.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    public void setKeyBoardListener(KeyboardWatcher.KeyboardListener keyboardListener) {
        this.listener = keyboardListener;
    }

    public interface KeyboardListener {
        /**
         * Pop receives the new hidden height; close receives the height from before the keyboard
         * closed.
         */
        void OnKeyBoardPop(int height);

        void OnKeyBoardClose(int height);
    }
}
