/*
 * Each accessor touches one field directly. An instance left unset reads code and status as 0 and
 * message as null.
 */
package com.ralvivex.main.net.bean;

/**
 * Answer of the plain REST calls: code, status and message.
 */
public class BaseBean {

    /**
     * Code and status are separate ints, and this class does not compare or combine them.
     */
    private int code;
    private String message;
    private int status;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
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

}
