/*
 * Each tap that DebouncingOnClickListener lets through calls UserAgreementActivity.onViewClicked
 * with no argument. Neither the tapped view nor the stored binding is used.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debounced binding of the user agreement's back button to onViewClicked.
 */
class UserAgreementBackClickListener extends DebouncingOnClickListener {
    final UserAgreementActivity_ViewBinding binding;
    final UserAgreementActivity activity;

    UserAgreementBackClickListener(UserAgreementActivity_ViewBinding binding, UserAgreementActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
