/*
 * Click handler that has the course-ask callback's activity check recording permission and record,
 * looking the activity up at click time.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class HolderClickListener implements View.OnClickListener {
    final CourseAskCallback holder;
    @Override
    public final void onClick(View view) {
        holder.getActivity().checkPermissionAndRecord();
    }
    HolderClickListener(CourseAskCallback holder) {
        this.holder = holder;
    }
}
