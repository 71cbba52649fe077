/*
 * Holds a server answer for honors: the code, message and status beside a data object that groups
 * four lists of HonerBean. Values are plain fields with getters and setters and no checks, so a
 * field stays 0 or null until its setter runs.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class AchievementHonerBean {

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

    /**
     * Groups the honors in four separate lists; a list never set reads back as null, not empty, so
     * callers must check each one before iterating.
     */
    public static class DataBean {

        private List<HonerBean> keepReadHonorList;
        private List<HonerBean> keepRecordHonorList;
        private List<HonerBean> findWordHonorList;
        private List<HonerBean> activityHonorList;

        /**
         * Each getter returns the stored list itself, so changes a caller makes to it show in this
         * object.
         */
        public List<HonerBean> getKeepReadHonorList() {
            return keepReadHonorList;
        }

        public List<HonerBean> getKeepRecordHonorList() {
            return keepRecordHonorList;
        }

        public List<HonerBean> getFindWordHonorList() {
            return findWordHonorList;
        }

        public List<HonerBean> getActivityHonorList() {
            return activityHonorList;
        }

        public void setKeepReadHonorList(List<HonerBean> keepReadHonorList) {
            this.keepReadHonorList = keepReadHonorList;
        }

        public void setKeepRecordHonorList(List<HonerBean> keepRecordHonorList) {
            this.keepRecordHonorList = keepRecordHonorList;
        }

        public void setFindWordHonorList(List<HonerBean> findWordHonorList) {
            this.findWordHonorList = findWordHonorList;
        }

        public void setActivityHonorList(List<HonerBean> activityHonorList) {
            this.activityHonorList = activityHonorList;
        }

    }

}
