/*
 * Close-button handler for GroupModifyNicknameActivity that simply finishes that activity when
 * clicked, ignoring which view raised the click.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupModifyNicknameCloseListener implements View.OnClickListener {
    final GroupModifyNicknameActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    GroupModifyNicknameCloseListener(GroupModifyNicknameActivity groupModifyNicknameActivity) {
        this.activity = groupModifyNicknameActivity;
    }
}
