/*
 * Closes the class report screen when the clicked view fires, by finishing the activity given at
 * construction.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class ClassReportFinishListener implements View.OnClickListener {
    final ClassReportActivity activity;

    ClassReportFinishListener(ClassReportActivity classReportActivity) {
        this.activity = classReportActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
