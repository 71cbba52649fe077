/*
 * Callback for a group join through the IM SDK, reaching the activity through two holder hops. An
 * error shows a toast with the code and message. Success opens the main screen and closes this
 * one.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.Toast;

import com.ralvivex.main.app.Route;
import com.tencent.imsdk.TIMCallBack;

public final class GroupJoinAckCallback implements TIMCallBack {
    final GroupJoinDialogListener holder;

    GroupJoinAckCallback(GroupJoinDialogListener holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(holder.holder.activity, "code = " + code + " : " + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        // Returns without navigating if the activity was destroyed before the reply arrived.
        if (holder.holder.activity.isDestroyed()) return;
        Route.ToMainActivity(holder.holder.activity);
        holder.holder.activity.finish();
    }
}
