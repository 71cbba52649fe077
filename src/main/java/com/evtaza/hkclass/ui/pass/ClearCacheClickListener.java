/*
 * Dialog button handler that exits the app through AppUtils.exitApp whichever button is pressed;
 * one stateless INSTANCE serves every use.
 */
package com.evtaza.hkclass.ui.pass;

import android.content.DialogInterface;

final class ClearCacheClickListener implements DialogInterface.OnClickListener {
    public static final ClearCacheClickListener INSTANCE = new ClearCacheClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        com.blankj.utilcode.util.AppUtils.exitApp();
    }
}
