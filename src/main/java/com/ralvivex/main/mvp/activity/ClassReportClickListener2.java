package com.ralvivex.main.mvp.activity;

import android.view.View;

/**
 * Click handler that reloads the share info.
 */
final class ClassReportClickListener2 implements View.OnClickListener {

    final ClassReportActivity activity;

    ClassReportClickListener2(ClassReportActivity classReportActivity) {
        this.activity = classReportActivity;
    }

    /**
     * Each click reloads through the activity's static accessor.
     */
    @Override
    public final void onClick(View view) {
        ClassReportActivity.reloadShareInfo(this.activity);
    }
}
