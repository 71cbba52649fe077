/*
 * Wraps a reply whose data is one record. The record has an id, a recordId, a name, lighted
 * content with its count, the count needed and a new URL. All members only read or assign fields.
 */
package com.ralvivex.main.mvp.bean;

public class InsertRecordBean {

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
        /**
         * recordId is distinct from id, and the two are set independently.
         */
        private int recordId;
        private String name;
        /**
         * lightedContent is a raw string; nothing here splits or parses it.
         */
        private String lightedContent;
        /**
         * lightedNum and needNumber are separate ints that this class never compares. Any
         * progress, such as 3 of 5, must be worked out by the caller. Both are 0 when unset.
         */
        private int lightedNum;
        private int needNumber;
        private String newLightedUrl;

        public int getId() {
            return id;
        }

        public int getRecordId() {
            return recordId;
        }

        public String getName() {
            return name;
        }

        public String getLightedContent() {
            return lightedContent;
        }

        public int getLightedNum() {
            return lightedNum;
        }

        public int getNeedNumber() {
            return needNumber;
        }

        public String getNewLightedUrl() {
            return newLightedUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLightedContent(String lightedContent) {
            this.lightedContent = lightedContent;
        }

        public void setLightedNum(int lightedNum) {
            this.lightedNum = lightedNum;
        }

        public void setNeedNumber(int needNumber) {
            this.needNumber = needNumber;
        }

        public void setNewLightedUrl(String newLightedUrl) {
            this.newLightedUrl = newLightedUrl;
        }

    }

}
