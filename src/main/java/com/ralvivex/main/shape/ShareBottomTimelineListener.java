package com.ralvivex.main.shape;

import android.view.View;

/**
 * Scene 1 is not WXSceneSession, so shareWebpage tags the coin record type 25. The sheet then
 * dismisses.
 */
final class ShareBottomTimelineListener implements View.OnClickListener {
    final ShareBottomFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.getShareHelper().shareWebpage(1, this.fragment.getShareUrl(), this.fragment.getTitle(), this.fragment.getShareContent(), this.fragment.getCoinRecord());
        this.fragment.dismiss();
    }

    ShareBottomTimelineListener(ShareBottomFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
