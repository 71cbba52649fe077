/*
 * Holds a reply with a code, a status, a message and a single Integer data value.
 */
package com.ralvivex.main.net.bean;

public class LikeBean {

    private int code;
    private String message;
    private int status;
    /**
     * An Integer rather than an int, so it is null when unset. Unboxing it without a null check
     * throws NullPointerException.
     */
    private Integer data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public Integer getData() {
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

    public void setData(Integer data) {
        this.data = data;
    }

}
