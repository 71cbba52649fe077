package com.ralvivex.main.mvp.activity;

import android.view.View;

final class PermissionDescLeaveClickListener implements View.OnClickListener {
    final PermissionDescFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
    }

    PermissionDescLeaveClickListener(PermissionDescFragment permissionDescFragment) {
        this.fragment = permissionDescFragment;
    }
}
