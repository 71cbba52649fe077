/*
 * Wraps a list of per-date entries, each a date string and an int punched flag, with an integer
 * code, a message and a status.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class PunchHistoryBean {

    private int code;
    private String message;
    private int status;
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

    public static class DataBean {

        /**
         * Kept as text; nothing here parses or checks the date format.
         */
        private String dateStr;
        /**
         * An int flag rather than a boolean, 0 until set; values other than 0 and 1 are stored as
         * given.
         */
        private int isPunched;

        public String getDateStr() {
            return dateStr;
        }

        public int getIsPunched() {
            return isPunched;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setIsPunched(int isPunched) {
            this.isPunched = isPunched;
        }

    }

}
