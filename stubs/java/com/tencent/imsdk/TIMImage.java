// Stand-in: Tencent IM SDK (legacy TIM API; an IM service with a native engine that cannot be reached here).
// An image of a message; downloading it needs the IM server, so it fails.
package com.tencent.imsdk;

public class TIMImage {
    private TIMImageType type = TIMImageType.Original;
    private String uuid = "";
    private long size;

    public TIMImageType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public long getSize() {
        return size;
    }

    public void getImage(String path, TIMCallBack callBack) {
        IMStandIn.fail(callBack);
    }
}
