/*
 * Mutable pair of a download link and an int size, stored and returned unchanged. The size is 0
 * until set.
 */
package com.ralvivex.main.mvp.bean;

public class NewDownloadUrlBean {

    private String appUrl;
    private int appSize;

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getAppSize() {
        return appSize;
    }

    public void setAppSize(int appSize) {
        this.appSize = appSize;
    }

}
