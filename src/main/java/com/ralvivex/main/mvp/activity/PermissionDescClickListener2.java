package com.ralvivex.main.mvp.activity;

import android.view.View;

final class PermissionDescClickListener2 implements View.OnClickListener {
    final PermissionDescFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
    }

    PermissionDescClickListener2(PermissionDescFragment permissionDescFragment) {
        this.fragment = permissionDescFragment;
    }
}
