/*
 * Forwards a click from the follow-read view binding to the activity's onViewClicked and passes
 * the view along, so the activity can tell which control was hit. ButterKnife's debouncing drops
 * rapid repeat clicks.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowReadBindingClickListener extends DebouncingOnClickListener {
    final SvipFollowReadActivity_ViewBinding binding;
    final SvipFollowReadActivity activity;

    FollowReadBindingClickListener(SvipFollowReadActivity_ViewBinding svipFollowReadActivity_ViewBinding, SvipFollowReadActivity svipFollowReadActivity) {
        this.binding = svipFollowReadActivity_ViewBinding;
        this.activity = svipFollowReadActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
