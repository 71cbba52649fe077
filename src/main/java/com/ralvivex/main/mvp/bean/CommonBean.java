/*
 * Holds a server answer whose data carries one int, havePublishWechatApplet, next to the code,
 * message and status. Fields are plain and unchecked.
 */
package com.ralvivex.main.mvp.bean;

public class CommonBean {

    private int code;
    private String message;
    private int status;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive int, so it reads 0 both when the server sent 0 and when the field was never
         * set; data itself is null until setData runs.
         */
        private int havePublishWechatApplet;

        public int getHavePublishWechatApplet() {
            return havePublishWechatApplet;
        }

        public void setHavePublishWechatApplet(int havePublishWechatApplet) {
            this.havePublishWechatApplet = havePublishWechatApplet;
        }

    }

}
