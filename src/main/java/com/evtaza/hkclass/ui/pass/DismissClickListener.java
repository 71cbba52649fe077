/*
 * Shared stateless dialog button handler that dismisses the dialog whichever button is pressed.
 */
package com.evtaza.hkclass.ui.pass;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
