/*
 * Click listener whose onClick does nothing, shared through a single INSTANCE because it keeps no
 * state.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class MicPermissionTip implements View.OnClickListener {
    public static final MicPermissionTip INSTANCE = new MicPermissionTip();

    @Override
    public final void onClick(View view) {
    }

    MicPermissionTip() {
    }
}
