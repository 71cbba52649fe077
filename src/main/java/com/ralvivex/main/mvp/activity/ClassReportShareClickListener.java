/*
 * Forwards a click to the static ClassReportActivity.reloadShareInfo, passing the screen this
 * listener was built with.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class ClassReportShareClickListener implements View.OnClickListener {

    final ClassReportActivity activity;

    ClassReportShareClickListener(ClassReportActivity classReportActivity) {
        this.activity = classReportActivity;
    }

    @Override
    public final void onClick(View view) {
        ClassReportActivity.reloadShareInfo(this.activity);
    }
}
