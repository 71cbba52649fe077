/*
 * Dialog button handler that finishes the activity hosting the given PassVideoRecordFragment,
 * whichever button was pressed.
 */
package com.evtaza.hkclass.ui.pass;

import android.content.DialogInterface;

final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    FinishActivityClickListener(PassVideoRecordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // requireActivity throws instead of returning null if the fragment is no longer attached
        // when the click arrives.
        fragment.requireActivity().finish();
    }

    private final PassVideoRecordFragment fragment;
}
