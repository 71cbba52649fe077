/*
 * Generic form of the server answer envelope: the caller picks the payload type through T, so one
 * class covers answers whose data is a list, a string or an object.
 */
package com.ralvivex.main.mvp.bean;

/**
 * Server answer: code (200 = success), status, message and the payload in data.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private int status;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public T getData() {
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

    public void setData(T data) {
        this.data = data;
    }

}
