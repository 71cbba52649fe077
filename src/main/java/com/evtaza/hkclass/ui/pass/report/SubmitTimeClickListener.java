/*
 * Confirm handler for the submit-time dialog: it passes the fragment's selected time to its
 * listener, then closes the dialog.
 */
package com.evtaza.hkclass.ui.pass.report;

import android.view.View;

final class SubmitTimeClickListener implements View.OnClickListener {
    SubmitTimeClickListener(ReportSubmitTimeDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReportSubmitTimeDialogFragment.OnTimeSelectedListener listener = this.fragment.getListener();
        // With no listener set the selection is dropped, but the dialog still closes below.
        if (listener != null) {
            listener.onTimeSelected(this.fragment.getSelectedTime());
        }

        this.fragment.dismiss();
    }

    private final ReportSubmitTimeDialogFragment fragment;
}
