/*
 * Forwards a debounced click to ExercisesActivity.onViewClicked and passes the clicked view along
 * unchanged. DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExercisesPage2Answer3ClickListener extends DebouncingOnClickListener {
    final ExercisesActivity_ViewBinding binding;
    final ExercisesActivity activity;

    ExercisesPage2Answer3ClickListener(ExercisesActivity_ViewBinding b, ExercisesActivity a) {
        binding = b;
        activity = a;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
