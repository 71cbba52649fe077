/*
 * Holds a server answer about an honor: code, message and status beside one DataBean with the
 * honor's id, name and needNumber. Fields are plain and unchecked, and data is null until set.
 */
package com.ralvivex.main.mvp.bean;

public class BuyHonerBean {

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

        private int id;
        private String name;
        /**
         * needNumber is an int with no lower bound here; zero or a negative value is stored just
         * as given.
         */
        private int needNumber;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNeedNumber() {
            return needNumber;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeedNumber(int needNumber) {
            this.needNumber = needNumber;
        }

    }

}
