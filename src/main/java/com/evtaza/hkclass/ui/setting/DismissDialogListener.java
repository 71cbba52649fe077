/*
 * Platform dialog button handler that just dismisses the dialog, ignoring the button index; one
 * shared instance is created statically.
 */
package com.evtaza.hkclass.ui.setting;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    DismissDialogListener() {
        super();
    }

    static {
        INSTANCE = new DismissDialogListener();
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    public static final DismissDialogListener INSTANCE;
}
