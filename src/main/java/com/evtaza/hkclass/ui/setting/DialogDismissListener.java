/*
 * QMUI dialog action that dismisses its dialog; its static instance is the cancel action of the
 * logout confirmation dialog built by LogoutClickListener.
 */
package com.evtaza.hkclass.ui.setting;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

final class DialogDismissListener implements com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {
    DialogDismissListener() {
        super();
    }

    static {
        INSTANCE = new DialogDismissListener();
    }

    @Override
    public final void onClick(QMUIDialog qMUIDialog, int i) {
        qMUIDialog.dismiss();
    }

    public static final DialogDismissListener INSTANCE;
}
