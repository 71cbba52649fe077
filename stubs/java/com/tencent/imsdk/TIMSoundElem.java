// Stand-in: Tencent IM SDK (legacy TIM API; an IM service with a native engine that cannot be reached here).
// A voice element; downloading it needs the IM server, so it fails.
package com.tencent.imsdk;

public class TIMSoundElem extends TIMElem {
    private String uuid = "";

    public TIMSoundElem() {
        type = TIMElemType.Sound;
    }

    public String getUuid() {
        return uuid;
    }

    public int getTaskId() {
        return 0;
    }

    public void getSoundToFile(String path, TIMCallBack callBack) {
        IMStandIn.fail(callBack);
    }

    public void getSoundToFile(String path, TIMValueCallBack<?> progressCallBack, TIMCallBack callBack) {
        IMStandIn.fail(callBack);
    }
}
