package com.ralvivex.main.shape;

import android.view.View;

/**
 * Scene 0 equals WXSceneSession, so the coin record is tagged type 24. The dialog is dismissed
 * only after sendReq.
 */
final class ShareCenterSessionListener implements View.OnClickListener {
    final ShareCenterFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.getShareHelper().shareWebpage(0, this.fragment.getShareUrl(), this.fragment.getTitle(), this.fragment.getShareContent(), this.fragment.getCoinRecord());
        this.fragment.dismiss();
    }

    ShareCenterSessionListener(ShareCenterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
