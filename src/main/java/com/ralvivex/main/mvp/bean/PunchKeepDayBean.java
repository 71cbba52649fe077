/*
 * Pairs an integer code, a message and a status with a single DataBean of three ints: a day, a
 * status and a can-complete flag.
 */
package com.ralvivex.main.mvp.bean;

public class PunchKeepDayBean {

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

        private int day;
        /**
         * This status is the nested object's own field, separate from the outer status; each has
         * its own getter and setter.
         */
        private int status;
        /**
         * An int flag, 0 until set; nothing here limits it to 0 or 1.
         */
        private int canCompleteActivity;

        public int getDay() {
            return day;
        }

        public int getStatus() {
            return status;
        }

        public int getCanCompleteActivity() {
            return canCompleteActivity;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCanCompleteActivity(int canCompleteActivity) {
            this.canCompleteActivity = canCompleteActivity;
        }

    }

}
