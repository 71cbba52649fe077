package com.ralvivex.main.mvp.activity;

import android.view.View;

final class DelegateClickListener implements View.OnClickListener {
    final CameraPermissionDenyHandler holder;

    @Override
    public final void onClick(View it) {
        this.holder.outer.owner.host.onPermissionDeniedClick();
    }

    DelegateClickListener(CameraPermissionDenyHandler holder) {
        this.holder = holder;
    }
}
