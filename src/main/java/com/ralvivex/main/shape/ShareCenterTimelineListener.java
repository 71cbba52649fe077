package com.ralvivex.main.shape;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * WXSceneTimeline is not WXSceneSession, so shareWebpage tags the coin record type 25. The dialog then
 * dismisses.
 */
final class ShareCenterTimelineListener implements View.OnClickListener {
    final ShareCenterFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.getShareHelper().shareWebpage(SendMessageToWX.Req.WXSceneTimeline, this.fragment.getShareUrl(), this.fragment.getTitle(), this.fragment.getShareContent(), this.fragment.getCoinRecord());
        this.fragment.dismiss();
    }

    ShareCenterTimelineListener(ShareCenterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
