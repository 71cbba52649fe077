/*
 * A second debounced click forwarder for the follow-read binding, identical to the first. It hands
 * the clicked view to the activity's onViewClicked, and ButterKnife drops rapid repeat clicks.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowReadBindingClickListenerAlt extends DebouncingOnClickListener {
    final SvipFollowReadActivity_ViewBinding binding;
    final SvipFollowReadActivity activity;

    FollowReadBindingClickListenerAlt(SvipFollowReadActivity_ViewBinding svipFollowReadActivity_ViewBinding, SvipFollowReadActivity svipFollowReadActivity) {
        this.binding = svipFollowReadActivity_ViewBinding;
        this.activity = svipFollowReadActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
