/*
 * Click handler that closes the exercises screen by finishing its activity, with no confirmation
 * and no result set.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class ExercisesCloseClickListener implements View.OnClickListener {
    final ExercisesActivity activity;

    ExercisesCloseClickListener(ExercisesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
