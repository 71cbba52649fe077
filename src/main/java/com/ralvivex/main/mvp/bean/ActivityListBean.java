/*
 * Holds a server answer listing activities: code, message and status beside a list of DataBean
 * entries, each with an id, cover, content, start and end time and a schema URL. Fields are plain
 * and unchecked; nothing is parsed or validated here.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class ActivityListBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until set; an answer with no activities may hold null or an empty list, and callers see
     * whichever was set.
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

    public static class DataBean {

        private int id;
        private String cover;
        private String content;
        /**
         * Start and end times are kept as raw strings; no date parsing or comparison happens in
         * this class, so their format is whatever the setter received.
         */
        private String startTime;
        private String endTime;
        private String schemaUrl;

        public int getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getContent() {
            return content;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getSchemaUrl() {
            return schemaUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setSchemaUrl(String schemaUrl) {
            this.schemaUrl = schemaUrl;
        }

    }

}
