/*
 * Runs when the permission is granted and has ReadAnimatorBookActivity load its book, whatever
 * permissions the list names.
 */
package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

final class ReadAnimatorPermissionAction<T> implements Action<List<String>> {
    final ReadAnimatorBookActivity activity;

    @Override // com.yanzhenjie.permission.Action
    public final void onAction(List<String> list) {
        this.activity.loadBook();
    }

    ReadAnimatorPermissionAction(ReadAnimatorBookActivity readAnimatorBookActivity) {
        this.activity = readAnimatorBookActivity;
    }
}
