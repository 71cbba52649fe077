/*
 * Models a server reply that carries share details for a reading report: a code, a status and a
 * message plus a single DataBean. DataBean holds text pieces (proactive, str, timeRange) with two
 * counts and a type number. None of the classes parcels or validates anything, so unset strings
 * stay null and unset ints stay 0.
 */
package com.ralvivex.main.mvp.bean;

public class ReadReportShareBean {

    private int code;
    private DataBean data;
    private String message;
    private int status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Being a static nested class, it can be created without an outer ReadReportShareBean
     * instance, and the outer bean holds at most one of it.
     */
    public static class DataBean {

        private String proactive;
        private int readNum;
        private String str;
        private String timeRange;
        private int type;
        private int worksNum;

        public String getProactive() {
            return proactive;
        }

        public int getReadNum() {
            return readNum;
        }

        public String getStr() {
            return str;
        }

        public String getTimeRange() {
            return timeRange;
        }

        /**
         * type is a plain int; the meaning of each value is left to the code that reads it.
         */
        public int getType() {
            return type;
        }

        public int getWorksNum() {
            return worksNum;
        }

        public void setProactive(String proactive) {
            this.proactive = proactive;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public void setTimeRange(String timeRange) {
            this.timeRange = timeRange;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWorksNum(int worksNum) {
            this.worksNum = worksNum;
        }
    }
}
