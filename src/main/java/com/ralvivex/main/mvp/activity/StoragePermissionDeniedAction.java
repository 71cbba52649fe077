/*
 * Permission-denied action for the animated book reader: it shows a toast saying the file read and
 * write permission was not obtained, then finishes the activity, ignoring the denied list.
 */
package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

final class StoragePermissionDeniedAction<T> implements Action<List<String>> {
    final ReadAnimatorBookActivity activity;

    @Override
    public final void onAction(List<String> list) {
        this.activity.showToastOn("获取读写文件权限失败");
        this.activity.finish();
    }

    StoragePermissionDeniedAction(ReadAnimatorBookActivity readAnimatorBookActivity) {
        this.activity = readAnimatorBookActivity;
    }
}
