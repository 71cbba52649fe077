/*
 * Debounced click listener for the teacher-and-me reading screen: clicks that pass ButterKnife's
 * debounce are sent to the activity's onViewClicked, which decides from the view what happens.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SvipTeacherAndMeDebounceClickListener extends DebouncingOnClickListener {
    final SvipTeacherAndMeReadActivity_ViewBinding binding;
    final SvipTeacherAndMeReadActivity activity;

    SvipTeacherAndMeDebounceClickListener(SvipTeacherAndMeReadActivity_ViewBinding binding, SvipTeacherAndMeReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeated taps inside the debounce window never reach this call.
        this.activity.onViewClicked(view);
    }
}
