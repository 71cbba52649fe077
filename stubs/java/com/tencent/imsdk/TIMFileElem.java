// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
// A file: sent from its path, kept by the service; its uuid is the path of the kept copy.
package com.tencent.imsdk;

public class TIMFileElem extends TIMElem {
    private String path = "";
    private String uuid = "";
    private String fileName = "";

    public TIMFileElem() {
        type = TIMElemType.File;
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public String getUuid() {
        return uuid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getTaskId() {
        return 0;
    }

    public void getToFile(String path, TIMCallBack callBack) {
        IMService.download(uuid, path, callBack);
    }

    @Override
    void upload() {
        if (!path.isEmpty() && uuid.isEmpty()) {
            uuid = IMService.keep(path, 0);
        }
    }
}
