package com.ralvivex.main.shape;

import android.view.View;

/**
 * Scene 0 equals WXSceneSession, so the coin record is tagged type 24. The sheet is dismissed only
 * after sendReq.
 */
final class ShareBottomSessionListener implements View.OnClickListener {
    final ShareBottomFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.getShareHelper().shareWebpage(0, this.fragment.getShareUrl(), this.fragment.getTitle(), this.fragment.getShareContent(), this.fragment.getCoinRecord());
        this.fragment.dismiss();
    }

    ShareBottomSessionListener(ShareBottomFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
