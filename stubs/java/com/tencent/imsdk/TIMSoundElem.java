// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
// A voice message: sent from its path, kept by the service; its uuid is the path of the kept copy.
package com.tencent.imsdk;

public class TIMSoundElem extends TIMElem {
    private String path = "";
    private String uuid = "";

    public TIMSoundElem() {
        type = TIMElemType.Sound;
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public String getUuid() {
        return uuid;
    }

    public int getTaskId() {
        return 0;
    }

    public void getSoundToFile(String path, TIMCallBack callBack) {
        IMService.download(uuid, path, callBack);
    }

    /** The copy is made in one go, so the progress callback hears nothing. */
    public void getSoundToFile(String path, TIMValueCallBack<?> progressCallBack, TIMCallBack callBack) {
        IMService.download(uuid, path, callBack);
    }

    @Override
    void upload() {
        if (!path.isEmpty() && uuid.isEmpty()) {
            uuid = IMService.keep(path, 0);
        }
    }
}
