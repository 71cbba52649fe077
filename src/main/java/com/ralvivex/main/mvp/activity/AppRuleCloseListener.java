/*
 * Closes the rule screen when the attached view is clicked, by finishing the activity passed in at
 * construction.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class AppRuleCloseListener implements View.OnClickListener {
    final AppRuleActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    AppRuleCloseListener(AppRuleActivity activity) {
        this.activity = activity;
    }
}
