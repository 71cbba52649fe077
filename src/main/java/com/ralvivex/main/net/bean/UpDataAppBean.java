/*
 * Holds app update details as a mutable bean. The three String fields start as empty strings and
 * showClose starts as false, so a fresh instance has no null Strings until a setter is given null.
 * appSize has no initializer and stays 0 until it is set.
 */
package com.ralvivex.main.net.bean;

public class UpDataAppBean {
    private String code = "";
    private String message = "";
    private String apkUrl = "";
    private int appSize;
    private boolean showClose = false;

    public String getApkUrl() {
        return apkUrl;
    }

    public int getAppSize() {
        return appSize;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setAppSize(int appSize) {
        this.appSize = appSize;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }
}
