/*
 * Dialog button handler that exits the application via AppUtils.exitApp regardless of which button
 * fired it; one static instance is reused through INSTANCE.
 */
package com.evtaza.hkclass.ui.setting;

import android.content.DialogInterface;

final class ExitAppDialogListener implements DialogInterface.OnClickListener {
    ExitAppDialogListener() {
        super();
    }

    static {
        INSTANCE = new ExitAppDialogListener();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        com.blankj.utilcode.util.AppUtils.exitApp();
    }

    public static final ExitAppDialogListener INSTANCE;
}
