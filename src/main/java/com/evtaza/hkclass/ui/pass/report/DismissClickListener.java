/*
 * Click handler that dismisses the ReportSubmitTimeDialogFragment it holds, without passing any
 * selected time on.
 */
package com.evtaza.hkclass.ui.pass.report;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    DismissClickListener(ReportSubmitTimeDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    private final ReportSubmitTimeDialogFragment fragment;
}
