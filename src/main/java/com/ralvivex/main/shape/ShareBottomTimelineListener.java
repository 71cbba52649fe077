package com.ralvivex.main.shape;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * WXSceneTimeline is not WXSceneSession, so shareWebpage tags the coin record type 25. The sheet then
 * dismisses.
 */
final class ShareBottomTimelineListener implements View.OnClickListener {
    final ShareBottomFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.getShareHelper().shareWebpage(SendMessageToWX.Req.WXSceneTimeline, this.fragment.getShareUrl(), this.fragment.getTitle(), this.fragment.getShareContent(), this.fragment.getCoinRecord());
        this.fragment.dismiss();
    }

    ShareBottomTimelineListener(ShareBottomFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
