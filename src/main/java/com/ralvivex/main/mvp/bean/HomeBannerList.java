/*
 * Wraps a reply whose data is a list of banner rows. The row type adds nothing to BannerBean, so
 * every row field and accessor comes from there.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class HomeBannerList {

    private int code;
    private String message;
    private int status;
    /**
     * Null until set; the list reference is kept and returned as is.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One banner of the home page. */
    public static class DataBean extends BannerBean {
    }
}
