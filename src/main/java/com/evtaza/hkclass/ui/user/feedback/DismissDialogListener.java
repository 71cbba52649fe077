/*
 * Shared, stateless dialog button handler that only dismisses the dialog; use the single instance
 * rather than creating new ones.
 */
package com.evtaza.hkclass.ui.user.feedback;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

   public static final DismissDialogListener instance=new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

   DismissDialogListener() {
   }

}
