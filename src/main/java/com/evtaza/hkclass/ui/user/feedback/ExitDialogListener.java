/*
 * Shared dialog button handler that exits the whole app through the utility library, whichever
 * button was pressed.
 */
package com.evtaza.hkclass.ui.user.feedback;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {

   public static final ExitDialogListener instance=new ExitDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        com.blankj.utilcode.util.AppUtils.exitApp();
    }

    ExitDialogListener() {
   }

}
