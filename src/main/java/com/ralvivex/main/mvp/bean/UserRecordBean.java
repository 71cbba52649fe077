/*
 * Wraps a response envelope of code, message and status around one nested DataBean of per-user
 * activity counters. Callers read getData() and then its getters; every field is a plain value set
 * only through setters, and nothing here checks code or status before data is used.
 */
package com.ralvivex.main.mvp.bean;

public class UserRecordBean {

    /**
     * code and status are two separate ints; neither is checked, and both read 0 until set.
     */
    private int code;
    /**
     * Null until setData is called, so getData().getReadTime() throws NullPointerException on an
     * empty envelope; the getter returns the stored reference itself, so changes made through it
     * show up here.
     */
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
     * Static nested, so it can be created without an outer instance, e.g. new
     * UserRecordBean.DataBean(). Its fields are a subset of UserRecordInfoBean.DataBean, but the
     * two are distinct types and cannot be assigned to each other.
     */
    public static class DataBean {

        private int favoriteQuantity;
        private int findWordQuantity;
        /**
         * id and userId are separate fields; setting one does not change the other.
         */
        private int id;
        /**
         * keepPunchDays, keepReadDays and keepRecordDays are independent ints; no setter relates
         * one to another.
         */
        private int keepPunchDays;
        private int keepReadDays;
        private int keepRecordDays;
        private int loginTimes;
        private int readQuantity;
        /**
         * readTime and recordTime are ints with no unit or range check; a negative value is stored
         * as given.
         */
        private int readTime;
        private int recordQuantity;
        private int recordTime;
        private int rewardPoint;
        /**
         * Like every counter here, defaults to 0 until its setter runs.
         */
        private int shareQuantity;
        private int userId;

        public int getFavoriteQuantity() {
            return favoriteQuantity;
        }

        public int getFindWordQuantity() {
            return findWordQuantity;
        }

        public int getId() {
            return id;
        }

        public int getKeepPunchDays() {
            return keepPunchDays;
        }

        public int getKeepReadDays() {
            return keepReadDays;
        }

        public int getKeepRecordDays() {
            return keepRecordDays;
        }

        public int getLoginTimes() {
            return loginTimes;
        }

        public int getReadQuantity() {
            return readQuantity;
        }

        public int getReadTime() {
            return readTime;
        }

        public int getRecordQuantity() {
            return recordQuantity;
        }

        public int getRecordTime() {
            return recordTime;
        }

        public int getRewardPoint() {
            return rewardPoint;
        }

        public int getShareQuantity() {
            return shareQuantity;
        }

        public int getUserId() {
            return userId;
        }

        public void setFavoriteQuantity(int favoriteQuantity) {
            this.favoriteQuantity = favoriteQuantity;
        }

        public void setFindWordQuantity(int findWordQuantity) {
            this.findWordQuantity = findWordQuantity;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeepPunchDays(int keepPunchDays) {
            this.keepPunchDays = keepPunchDays;
        }

        public void setKeepReadDays(int keepReadDays) {
            this.keepReadDays = keepReadDays;
        }

        public void setKeepRecordDays(int keepRecordDays) {
            this.keepRecordDays = keepRecordDays;
        }

        public void setLoginTimes(int loginTimes) {
            this.loginTimes = loginTimes;
        }

        public void setReadQuantity(int readQuantity) {
            this.readQuantity = readQuantity;
        }

        public void setReadTime(int readTime) {
            this.readTime = readTime;
        }

        public void setRecordQuantity(int recordQuantity) {
            this.recordQuantity = recordQuantity;
        }

        public void setRecordTime(int recordTime) {
            this.recordTime = recordTime;
        }

        public void setRewardPoint(int rewardPoint) {
            this.rewardPoint = rewardPoint;
        }

        public void setShareQuantity(int shareQuantity) {
            this.shareQuantity = shareQuantity;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
