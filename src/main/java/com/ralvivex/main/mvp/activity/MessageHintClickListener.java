/*
 * A click on the message hint screen opens the forward activity through Route, unless
 * ClickThrottle reports a rapid repeat click, which is dropped.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.ClickThrottle;

final class MessageHintClickListener implements View.OnClickListener {
    final MessageHintActivity activity;

    MessageHintClickListener(MessageHintActivity messageHintActivity) {
        this.activity = messageHintActivity;
    }

    @Override
    public final void onClick(View it) {
        if (!ClickThrottle.isRapidClick()) {
            Route.ToForwardActivity(activity);
        }
    }
}
