/*
 * Click handler that opens a QMUI confirmation dialog asking whether the user really wants to
 * exit.
 */
package com.evtaza.hkclass.ui.setting;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

final class LogoutClickListener implements View.OnClickListener {
    LogoutClickListener(SettingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cancel uses the shared DialogDismissListener and confirm hands this listener to
        // LogoutConfirmListener; setCancelable(true) also lets the user back out of the dialog
        // without choosing.
        QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(this.fragment.requireContext()).setTitle("").setMessage((CharSequence) "是否确定要退出？").addAction(0, "取消", 2, DialogDismissListener.INSTANCE).addAction(0, "确认", 0, new LogoutConfirmListener(this)).setCancelable(true).create();
        qmuiDialog.show();
    }

    final SettingFragment fragment;
}
