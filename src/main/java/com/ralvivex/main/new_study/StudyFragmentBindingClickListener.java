/*
 * Forwards each debounced click, with the clicked view, to the study fragment's onViewClicked. The
 * binding reference is only stored here.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StudyFragmentBindingClickListener extends DebouncingOnClickListener {
    final StudyFragment_ViewBinding binding;
    final StudyFragment fragment;
    StudyFragmentBindingClickListener(StudyFragment_ViewBinding binding, StudyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
