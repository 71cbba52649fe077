/*
 * Holds a reply with a code, a status, a message and a list of DataBean entries. Each entry
 * carries sentence text fields, several URL strings and three int fields. Nothing here validates
 * or converts values, and every accessor reads or writes one field directly.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class SimpleBookDetailBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until setData is called. getData hands back this same list, so edits made through it
     * change this bean.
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
     * One entry of the data list. A new instance has every String field null and every int field 0
     * until its setters run.
     */
    public static class DataBean {

        private String sentencePicUrl;
        private String sentenceContent;
        private String url;
        private String sentenceUrl;
        /**
         * A plain int, so an entry whose value was never set reads as 0, the same as an explicit
         * zero.
         */
        private int sentenceTime;
        private int bookDetailId;
        private String noWordUrl;
        private String specialSentenceContent;
        /**
         * Kept as an int rather than a boolean. No code here limits it to 0 and 1, so callers
         * decide what any other value means.
         */
        private int needAudio;

        public int getBookDetailId() {
            return bookDetailId;
        }

        public void setBookDetailId(int bookDetailId) {
            this.bookDetailId = bookDetailId;
        }

        public String getNoWordUrl() {
            return noWordUrl;
        }

        public void setNoWordUrl(String noWordUrl) {
            this.noWordUrl = noWordUrl;
        }

        public String getSpecialSentenceContent() {
            return specialSentenceContent;
        }

        public void setSpecialSentenceContent(String specialSentenceContent) {
            this.specialSentenceContent = specialSentenceContent;
        }

        public int getNeedAudio() {
            return needAudio;
        }

        public void setNeedAudio(int needAudio) {
            this.needAudio = needAudio;
        }

        public String getSentencePicUrl() {
            return sentencePicUrl;
        }

        public String getSentenceContent() {
            return sentenceContent;
        }

        public String getUrl() {
            return url;
        }

        public String getSentenceUrl() {
            return sentenceUrl;
        }

        public int getSentenceTime() {
            return sentenceTime;
        }

        public void setSentencePicUrl(String sentencePicUrl) {
            this.sentencePicUrl = sentencePicUrl;
        }

        public void setSentenceContent(String sentenceContent) {
            this.sentenceContent = sentenceContent;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSentenceUrl(String sentenceUrl) {
            this.sentenceUrl = sentenceUrl;
        }

        public void setSentenceTime(int sentenceTime) {
            this.sentenceTime = sentenceTime;
        }

    }

}
