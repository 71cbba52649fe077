/*
 * Click handler that finishes the UnitTestReportActivity it was built with, whichever view was
 * clicked.
 */
package com.evtaza.hkclass.ui.pass.report;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    FinishClickListener(UnitTestReportActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    private final UnitTestReportActivity activity;
}
