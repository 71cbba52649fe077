/*
 * Holds a server answer for adding user experience; its payload is typed as plain Object, so a
 * reader must cast data itself, and data is null until set.
 */
package com.ralvivex.main.mvp.bean;

public class BeanAddUserExperience {

    private int code;
    private String message;
    private int status;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public Object getData() {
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

    public void setData(Object data) {
        this.data = data;
    }

}
