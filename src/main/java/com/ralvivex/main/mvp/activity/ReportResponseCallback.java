/*
 * Handles the reply to the report mutation. A result of exactly 1 posts the submit runnable to the
 * UI thread. A null reply, a null field or any other value posts the other report task.
 */
package com.ralvivex.main.mvp.activity;

import app.graphql.AddClassGroupReportMutation;
import com.ralvivex.main.http.ApiClient;

public final class ReportResponseCallback implements ApiClient.ResultCallback2<AddClassGroupReportMutation.Data> {
    final GroupReportActivity activity;

    ReportResponseCallback(GroupReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sucess(AddClassGroupReportMutation.Data result) {
        Integer addClassGroupReport;
        if (result != null) {
            addClassGroupReport = result.getAddClassGroupReport();
        } else {
            addClassGroupReport = null;
        }
        // The null check must come first, because comparing a null Integer with 1 would unbox it
        // and throw.
        if (addClassGroupReport != null && addClassGroupReport == 1) {
            activity.runOnUiThread(new GroupReportSubmitRunnable(this));
            return;
        }
        activity.runOnUiThread(new GroupReportTask(this));
    }
}
