/*
 * On click, routes from the about screen to the app rule page with the user agreement address and
 * title, passing false for both trailing flags.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class UserAgreementClickListener implements View.OnClickListener {
    final AboutUsActivity activity;

    @Override
    public final void onClick(View view) {
        Route.ToAppRuleActivity(this.activity, "https://m.company.example/aggreement.html", "用户协议", false, false);
    }

    UserAgreementClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }
}
