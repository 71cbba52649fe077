// Stand-in: Tencent IM SDK (legacy TIM API; an IM service with a native engine that cannot be reached here).
// A file element; downloading it needs the IM server, so it fails.
package com.tencent.imsdk;

public class TIMFileElem extends TIMElem {
    private String uuid = "";
    private String fileName = "";

    public TIMFileElem() {
        type = TIMElemType.File;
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
        IMStandIn.fail(callBack);
    }
}
