/*
 * Runnable that asks CourseASKActivity to refresh the activity reached through the given holder.
 */
package com.ralvivex.main.mvp.activity;

final class CourseAskRunnable implements Runnable {
    final CourseASKActivity.CourseASKHolder holder;

    @Override
    public final void run() {
        CourseASKActivity.refreshView(this.holder.getActivity());
    }

    CourseAskRunnable(CourseASKActivity.CourseASKHolder courseASKHolder) {
        this.holder = courseASKHolder;
    }
}
