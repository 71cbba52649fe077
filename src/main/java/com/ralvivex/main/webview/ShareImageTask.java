/*
 * A Runnable that JsCallFun posts to the main thread to share a decoded bitmap, title and
 * description through WeChatShare. All fields are fixed at construction. run passes type minus
 * one, so a JavaScript type of 1 reaches share as 0, and a missing type (read as 0) becomes -1.
 */
package com.ralvivex.main.webview;

import android.graphics.Bitmap;

import com.ralvivex.main.utils.WeChatShare;

class ShareImageTask implements Runnable {
    final JsCallFun jsCallFun;
    final Bitmap bitmap;
    final String title;
    final String description;
    final int type;

    ShareImageTask(JsCallFun jsCallFun, Bitmap bitmap, String title, String description, int type) {
        this.jsCallFun = jsCallFun;
        this.bitmap = bitmap;
        this.title = title;
        this.description = description;
        this.type = type;
    }

    @Override
    public void run() {
        //调起分享
        WeChatShare.ShareContent shareContent = new WeChatShare.ShareContent(
                2,
                "",
                "",
                bitmap,
                title,
                description);
        WeChatShare.Companion.share(type - 1, shareContent);
    }
}
