// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
// One size of a message's picture; its uuid is the path of the copy the service keeps.
package com.tencent.imsdk;

public class TIMImage {
    private final TIMImageType type;
    private final String uuid;

    TIMImage(TIMImageType type, String uuid) {
        this.type = type;
        this.uuid = uuid;
    }

    public TIMImageType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    /** Downloads this picture to path. */
    public void getImage(String path, TIMCallBack callBack) {
        IMService.download(uuid, path, callBack);
    }
}
