/*
 * Opens the user center screen on click, routing from the fragment's mActivity rather than from
 * the clicked view's context.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.ralvivex.main.app.Route;

class UserCenterClickListener implements View.OnClickListener {
    final StudyFragment fragment;

    UserCenterClickListener(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Route.ToUserCenterActivity(fragment.mActivity);
    }
}
