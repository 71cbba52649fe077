/*
 * Forwards a cancel of the loading dialog, such as a back press, to the LoadingDialog's listener
 * as onProgressCanceled.
 */
package com.jalmetro.common.DialogFragment;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    final LoadingDialog dialogFragment;

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.dialogFragment.getListener().onProgressCanceled();
    }

    CancelListener(LoadingDialog dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
