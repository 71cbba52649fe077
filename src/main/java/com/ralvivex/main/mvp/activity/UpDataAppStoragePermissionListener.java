/*
 * Permission-request action that shows UpDataAppActivity's negative message instead of
 * downloading, ignoring the permission list passed in.
 */
package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

final class UpDataAppStoragePermissionListener<T> implements Action<List<String>> {
    final UpDataAppActivity activity;

    UpDataAppStoragePermissionListener(UpDataAppActivity upDataAppActivity) {
        this.activity = upDataAppActivity;
    }

    @Override
    public final void onAction(List<String> list) {
        UpDataAppActivity.showNegativeMessage(this.activity, "");
    }
}
