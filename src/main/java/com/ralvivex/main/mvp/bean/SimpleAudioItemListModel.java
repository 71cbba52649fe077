/*
 * Holds a reply made of an int code, an int status, a message string and a list of
 * MySimpleBookDetailInfo items. Each one has a plain getter and setter that does no checking.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class SimpleAudioItemListModel {

    private int code;
    private String message;
    private int status;
    /**
     * Null until setMData is called. getMData returns this same list reference rather than a copy.
     */
    private List<MySimpleBookDetailInfo> mData;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<MySimpleBookDetailInfo> getMData() {
        return mData;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMData(List<MySimpleBookDetailInfo> mData) {
        this.mData = mData;
    }

}
