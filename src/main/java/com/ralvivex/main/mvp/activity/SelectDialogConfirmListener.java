package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.utils.WeChatShare;
import com.ralvivex.main.view.dialog.SelectDialog;

final class SelectDialogConfirmListener implements View.OnClickListener {
    final SaveLocalRunnable holder;
    final SelectDialog dialog;

    @Override
    public final void onClick(View view) {
        // Shares first and then dismisses the dialog. The share goes through the works wall screen
        // two levels up from the holder (scene 0: a WeChat friend).
        holder.getOuter().activity.shareWork(0);
        dialog.dismiss();
    }

    SelectDialogConfirmListener(SaveLocalRunnable holder, SelectDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }
}
