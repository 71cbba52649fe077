/*
 * Dialog button handler that closes the whole application through AppUtils.exitApp, ignoring which
 * button index was pressed; one shared instance is created once in the static initializer.
 */
package com.evtaza.hkclass.ui.pass;

import android.content.DialogInterface;

final class ExitAppClickListener implements DialogInterface.OnClickListener {
    ExitAppClickListener() {
        super();
    }

    static {
        INSTANCE = new ExitAppClickListener();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        com.blankj.utilcode.util.AppUtils.exitApp();
    }

    public static final ExitAppClickListener INSTANCE;
}
