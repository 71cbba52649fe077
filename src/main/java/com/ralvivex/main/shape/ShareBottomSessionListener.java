/*
 * Click handler for a ShareBottomFragment: on each click it reads the share URL, title, content
 * and coin record from the fragment, passes them to the fragment's ShareHelper.shareWebpage with
 * the session scene, then dismisses.
 */
package com.ralvivex.main.shape;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * WXSceneSession tags the coin record type 24. The sheet is dismissed only
 * after sendReq.
 */
final class ShareBottomSessionListener implements View.OnClickListener {
    final ShareBottomFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.getShareHelper().shareWebpage(SendMessageToWX.Req.WXSceneSession, this.fragment.getShareUrl(), this.fragment.getTitle(), this.fragment.getShareContent(), this.fragment.getCoinRecord());
        this.fragment.dismiss();
    }

    ShareBottomSessionListener(ShareBottomFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
