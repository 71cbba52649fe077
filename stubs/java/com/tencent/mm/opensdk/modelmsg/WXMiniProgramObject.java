// Stand-in: WeChat OpenSDK (sign-in and share through the WeChat app, which is not on this device).
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public static final int MINIPROGRAM_TYPE_RELEASE = 0;

    public String webpageUrl;
    public String userName;
    public String path;
    public int miniprogramType;

    @Override
    public int type() {
        return 36;
    }
}
