/*
 * QMUI dialog action that only dismisses the dialog it belongs to; its single static instance
 * serves as the cancel action of the nickname edit dialog.
 */
package com.evtaza.hkclass.ui.setting;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

final class CancelDialogListener implements com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {
    CancelDialogListener() {
        super();
    }

    static {
        INSTANCE = new CancelDialogListener();
    }

    @Override
    public final void onClick(QMUIDialog qMUIDialog, int i) {
        qMUIDialog.dismiss();
    }

    public static final CancelDialogListener INSTANCE;
}
