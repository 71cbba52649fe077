/*
 * Pairs an integer code, a message and a status with a single PunchInfoBean rather than a list.
 */
package com.ralvivex.main.mvp.bean;

public class PunchBean {

    private int code;
    private String message;
    private int status;
    /**
     * Returned and stored by reference, and null until setData is called.
     */
    private PunchInfoBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public PunchInfoBean getData() {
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

    public void setData(PunchInfoBean data) {
        this.data = data;
    }

}
