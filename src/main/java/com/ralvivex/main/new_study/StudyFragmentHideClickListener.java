/*
 * Hides the fragment's inDialogView on click by setting it GONE, so it also gives up its layout
 * space.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class StudyFragmentHideClickListener implements View.OnClickListener {
    final StudyFragment fragment;

    StudyFragmentHideClickListener(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.inDialogView.setVisibility(View.GONE);
    }
}
