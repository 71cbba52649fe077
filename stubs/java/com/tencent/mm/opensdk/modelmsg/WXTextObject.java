// Stand-in: WeChat OpenSDK (sign-in and share through the WeChat app, which is not on this device).
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;

    @Override
    public int type() {
        return 1;
    }
}
