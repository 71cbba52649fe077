/*
 * Confirm button of the exit warning built by CourseASKBackClickListener; a click finishes the
 * activity reached through that listener's holder.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class CourseASKExitClickListener implements View.OnClickListener {
    final CourseASKBackClickListener owner;

    CourseASKExitClickListener(CourseASKBackClickListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(View it) {
        this.owner.holder.getActivity().finish();
    }
}
