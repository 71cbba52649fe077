/*
 * Click listener whose onClick does nothing, shared through a single INSTANCE because it keeps no
 * state.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class StoragePermissionTip implements View.OnClickListener {
    public static final StoragePermissionTip INSTANCE = new StoragePermissionTip();

    @Override
    public final void onClick(View view) {
    }

    StoragePermissionTip() {
    }
}
