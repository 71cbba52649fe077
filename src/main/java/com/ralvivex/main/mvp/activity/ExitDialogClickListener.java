/*
 * Click handler that finishes the activity reached through PunchRuleCallback's owner, then
 * dismisses the dialog this handler was built with.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;
import android.view.View;

final class ExitDialogClickListener implements View.OnClickListener {
    final Dialog dialog;
    final PunchRuleCallback holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.owner.activity.finish();
        this.dialog.dismiss();
    }

    ExitDialogClickListener(PunchRuleCallback punchRuleCallback, Dialog dialog2) {
        this.holder = punchRuleCallback;
        this.dialog = dialog2;
    }
}
