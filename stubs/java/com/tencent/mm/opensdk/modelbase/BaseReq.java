// Stand-in: WeChat OpenSDK (sign-in and share through the WeChat app, which is not on this device).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
