/*
 * Handles the result of an IM SDK call for the activity reached through
 * GroupLeaveConfirmListener's owner. An error shows a short toast with the code and message.
 * Success opens the main screen and finishes the activity.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.Toast;

import com.ralvivex.main.app.Route;
import com.tencent.imsdk.TIMCallBack;

public final class ImLoginCallback implements TIMCallBack {
    final GroupLeaveConfirmListener holder;

    @Override // com.tencent.imsdk.TIMCallBack
    public void onError(int i, String str) {
        Toast.makeText(this.holder.owner.activity, "code = " + i + " : " + str, Toast.LENGTH_SHORT).show();
    }

    @Override // com.tencent.imsdk.TIMCallBack
    public void onSuccess() {
        // Skipped once the activity is destroyed, so no navigation starts from a dead screen.
        if (!this.holder.owner.activity.isDestroyed()) {
            Route.ToMainActivity(this.holder.owner.activity);
            this.holder.owner.activity.finish();
        }
    }

    ImLoginCallback(GroupLeaveConfirmListener componentHolder) {
        this.holder = componentHolder;
    }
}
