/*
 * Holds a reply with a code, a status, a message and a list of DataBean entries. Each entry has an
 * id, a page id, a record URL, a duration and a score.
 */
package com.ralvivex.main.net.bean;

import java.util.List;

public class RecordDetailBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until setData is called. getData returns this list, not a copy.
     */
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

    /**
     * Has the same fields as RecordDraftBean.DataBean but is a distinct type. A list of one cannot
     * be passed to the other's setData without copying the entries.
     */
    public static class DataBean {

        private int id;
        private int pageId;
        private String recordUrl;
        /**
         * Duration and score are plain ints. No unit or range is enforced, and unset values read
         * 0.
         */
        private int duration;
        private int score;

        public int getId() {
            return id;
        }

        public int getPageId() {
            return pageId;
        }

        public String getRecordUrl() {
            return recordUrl;
        }

        public int getDuration() {
            return duration;
        }

        public int getScore() {
            return score;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPageId(int pageId) {
            this.pageId = pageId;
        }

        public void setRecordUrl(String recordUrl) {
            this.recordUrl = recordUrl;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setScore(int score) {
            this.score = score;
        }

    }

}
