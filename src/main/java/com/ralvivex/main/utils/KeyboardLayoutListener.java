/*
 * Global layout callback for KeyboardWatcher. On each layout pass it measures how much screen
 * height lies below the window's visible frame. It compares that with the previous value stored on
 * the watcher and reports the keyboard opening when the height grows and closing when it shrinks.
 */
package com.ralvivex.main.utils;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final KeyboardWatcher owner;

    KeyboardLayoutListener(KeyboardWatcher watcher) {
        this.owner = watcher;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        this.owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // Screen height hidden below the visible frame, i.e. taken by the soft keyboard
        int hiddenHeight = this.owner.screenHeight - visibleFrame.bottom;
        // With a 2000-pixel screen and a frame bottom at 1200, the result is 800 > 0, so pop is
        // reported with 800. A later 0 < 800 reports close with the earlier 800.
        if (hiddenHeight != this.owner.lastVisibleHeight) {
            if (hiddenHeight > this.owner.lastVisibleHeight) {
                if (this.owner.listener != null) {
                    this.owner.listener.OnKeyBoardPop(hiddenHeight);
                }
            } else if (this.owner.listener != null) {
                this.owner.listener.OnKeyBoardClose(this.owner.lastVisibleHeight);
            }
        }

        // Saved on every pass, even when unchanged, so the next comparison uses the latest
        // reading.
        this.owner.lastVisibleHeight = hiddenHeight;
    }
}
