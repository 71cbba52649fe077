/*
 * Holds a reply with a code, a status, a message and a single String data field. Each field has a
 * plain getter and setter.
 */
package com.ralvivex.main.net.bean;

public class QiNiuTokenBean {

    private int code;
    private String message;
    private int status;
    /**
     * A single String that is null until set. This class does not parse or check it.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getData() {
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

    public void setData(String data) {
        this.data = data;
    }

}
