/*
 * Permission-library Action that does nothing with the list of permissions it gets; being
 * stateless, it is exposed as a single reusable INSTANCE.
 */
package com.ralvivex.main.mvp.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

final class EmptyPermissionAction<T> implements Action<List<String>> {
    public static final EmptyPermissionAction INSTANCE = new EmptyPermissionAction<>();

    @Override
    public final void onAction(List<String> list) {
    }

    EmptyPermissionAction() {
    }
}
