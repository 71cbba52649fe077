/*
 * Login button on a guide pager page: routes to the login screen, then finishes the guide activity
 * that owns the pager adapter.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

class GuideLoginClick implements View.OnClickListener {
    final GuideActivity.GuidePagerAdapter holder;

    GuideLoginClick(GuideActivity.GuidePagerAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Route.ToLoginActivity();
        holder.activity.finish();
    }
}
