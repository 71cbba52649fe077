/*
 * Wraps a list of per-page detail records read from a JSON payload. The outer bean only holds the
 * list under the "data" key. Each nested Basic record carries a page number, sentence text,
 * several media URLs, timing and score values, and a local selection flag. Basic is Serializable
 * on its own, so single records can go through Java serialization without the wrapper.
 */
package com.ralvivex.main.mvp.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class BasicBookDetailBean {
    /**
     * fastjson reads and writes this field under the JSON key "data" because of the annotation, so
     * the Java field name can change without affecting parsing as long as the annotation stays.
     * The list stays null until setData is called or parsed input supplies the key.
     */
    @JSONField(name = "data")
    private List<Basic> data;

    public List<Basic> getData() {
        return data;
    }

    public void setData(List<Basic> data) {
        this.data = data;
    }

    /**
     * Being a static nested class, a Basic holds no reference to a wrapper and can be created,
     * passed around and serialized alone. No serialVersionUID is declared, so the JVM derives one
     * from the class shape, and adding or removing fields changes it, which breaks reading back
     * instances serialized before the change.
     */
    public static class Basic implements Serializable {

        /**
         * Int fields default to 0 when the payload omits them, so a 0 here cannot be told apart
         * from a missing value.
         */
        private int bookDetailId;
        /** The picture picked on the drawing board's select screen (not sent by the server). */
        private boolean checked;

        /**
         * checked starts false for every parsed record unless the input has a checked key, so each
         * freshly loaded list begins with nothing selected.
         */
        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
        /**
         * String fields default to null when the payload leaves them out, so code reading the URLs
         * or sentence text must handle null.
         */
        private String music;
        private int needAudio;
        private String noWordUrl;
        private int pageNo;
        private int recordTime;
        private String recordUrl;
        private int score;
        private String sentenceContent;
        private String sentencePicUrl;
        private int sentenceTime;
        private String sentenceUrl;
        private String specialSentenceContent;
        private String url;

        public int getBookDetailId() {
            return bookDetailId;
        }

        public String getMusic() {
            return music;
        }

        public int getNeedAudio() {
            return needAudio;
        }

        public String getNoWordUrl() {
            return noWordUrl;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getRecordTime() {
            return recordTime;
        }

        public String getRecordUrl() {
            return recordUrl;
        }

        public int getScore() {
            return score;
        }

        public String getSentenceContent() {
            return sentenceContent;
        }

        public String getSentencePicUrl() {
            return sentencePicUrl;
        }

        public int getSentenceTime() {
            return sentenceTime;
        }

        public String getSentenceUrl() {
            return sentenceUrl;
        }

        public String getSpecialSentenceContent() {
            return specialSentenceContent;
        }

        public String getUrl() {
            return url;
        }

        public void setBookDetailId(int bookDetailId) {
            this.bookDetailId = bookDetailId;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public void setNeedAudio(int needAudio) {
            this.needAudio = needAudio;
        }

        public void setNoWordUrl(String noWordUrl) {
            this.noWordUrl = noWordUrl;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setRecordTime(int recordTime) {
            this.recordTime = recordTime;
        }

        public void setRecordUrl(String recordUrl) {
            this.recordUrl = recordUrl;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSentenceContent(String sentenceContent) {
            this.sentenceContent = sentenceContent;
        }

        public void setSentencePicUrl(String sentencePicUrl) {
            this.sentencePicUrl = sentencePicUrl;
        }

        public void setSentenceTime(int sentenceTime) {
            this.sentenceTime = sentenceTime;
        }

        public void setSentenceUrl(String sentenceUrl) {
            this.sentenceUrl = sentenceUrl;
        }

        public void setSpecialSentenceContent(String specialSentenceContent) {
            this.specialSentenceContent = specialSentenceContent;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
