/*
 * Handler callback that asks its ShareImageHelper to capture the bitmap when a message with code
 * 1000 arrives.
 */
package com.ralvivex.main.controller;

import android.os.Handler;
import android.os.Message;

final class DelayedRefreshCallback implements Handler.Callback {
    final ShareImageHelper owner;

    @Override
    public final boolean handleMessage(Message it) {
        // Any other message code is ignored but is still reported as handled by returning true.
        if (it.what == 1000) {
            this.owner.captureBitmap();
        }
        return true;
    }

    DelayedRefreshCallback(ShareImageHelper shareImageHelper) {
        this.owner = shareImageHelper;
    }
}
