/*
 * Permission-request action that downloads the APK from the URL captured at construction; the
 * permission list it receives is not consulted.
 */
package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

final class UpDataAppPermissionListener<T> implements Action<List<String>> {
    final UpDataAppActivity activity;
    final String url;

    UpDataAppPermissionListener(UpDataAppActivity upDataAppActivity, String str) {
        this.activity = upDataAppActivity;
        this.url = str;
    }

    @Override
    public final void onAction(List<String> list) {
        this.activity.downloadApk(this.url);
    }
}
