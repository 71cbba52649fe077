/*
 * Click handler that removes a given ConstraintLayout from the root197 container of
 * LearningReportActivity.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvivex.main.R;

final class RemoveLayoutClickListener implements View.OnClickListener {
    final LearningReportActivity activity;
    /**
     * The layout to drop is fixed at construction; clicking again after it is gone leaves the
     * container unchanged.
     */
    final ConstraintLayout layout;

    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) this.activity._$_findCachedViewById(R.id.root197)).removeView(this.layout);
    }

    RemoveLayoutClickListener(LearningReportActivity learningReportActivity, ConstraintLayout constraintLayout) {
        this.activity = learningReportActivity;
        this.layout = constraintLayout;
    }
}
