/*
 * Click handler that sends the helper's captured bitmap to WeChat Moments as an image through the
 * WeChat open SDK, then releases the helper. It refuses while the helper is not ready, reports the
 * click to the helper's listener, and releases without sending when WeChat is not installed.
 */
package com.ralvivex.main.controller;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvivex.main.app.QCBModuleInit;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.lang.ref.WeakReference;

final class MomentsShareClickListener implements View.OnClickListener {
    final ShareImageHelper owner;

    @Override
    public final void onClick(View it) {
        // Until isReady() is true the click only shows a "loading, please wait" toast; the
        // listener is not notified and nothing is released.
        if (!owner.isReady()) {
            ToastUtils.showLong("正在加载，请稍后");
            return;
        }
        owner.getListener().pyquanClick();
        if (!QCBModuleInit.Companion.getMIWXAPI().isWXAppInstalled()) {
            ToastUtils.showLong("");
            owner.release();
            return;
        }
        WeakReference bitmapRef = owner.getBitmapRef();
        Bitmap bitmap = null;
        // The bitmap is held weakly; if it is already collected the click ends here without
        // sending or releasing the helper.
        if ((bitmapRef != null ? (Bitmap) bitmapRef.get() : null) == null) return;
        WXImageObject wXImageObject = new WXImageObject((bitmapRef = owner.getBitmapRef()) != null ? (Bitmap) bitmapRef.get() : bitmap);
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXImageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = wXMediaMessage;
        // Scene 1 is the SDK's timeline (Moments) scene; WechatShareClickListener differs only in
        // this value and in the listener method it calls.
        req.scene = 1;
        req.transaction = "punch_shared";
        QCBModuleInit.Companion.getMIWXAPI().sendReq(req);
        // release() runs right after sendReq hands the request off, without waiting for any
        // response from WeChat.
        owner.release();
    }

    MomentsShareClickListener(ShareImageHelper shareImageHelper) {
        this.owner = shareImageHelper;
    }
}
