package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupEditClickListener2 implements View.OnClickListener {
    final GroupEditActivity activity;

    GroupEditClickListener2(GroupEditActivity groupEditActivity) {
        this.activity = groupEditActivity;
    }

    @Override
    public final void onClick(View view) {
        GroupEditActivity.triggerSave(this.activity);
    }
}
