package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The line game's back button, bound by SvipLineGameActivity_ViewBinding: hands the click to onViewClicked. */
final class BackButtonClickListener extends DebouncingOnClickListener {
    final SvipLineGameActivity_ViewBinding binding;
    final SvipLineGameActivity target;

    BackButtonClickListener(SvipLineGameActivity_ViewBinding binding, SvipLineGameActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
