/*
 * Models a server reply that lists sound data for a book: a code, a status and a message plus a
 * list of DataBean entries. Each entry ties a book detail id to sentence text and several audio
 * addresses (music, record, sentence, no-word and plain url), together with times and a score. The
 * classes only store values and check nothing.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class RecordSoundBean {

    private int code;
    private String message;
    private int status;
    /**
     * data starts null rather than empty, so callers must handle a reply in which the list was
     * never set.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int bookDetailId;
        private String music;
        /**
         * needAudio is an int rather than a boolean, so tests on it compare against numbers.
         */
        private int needAudio;
        private String noWordUrl;
        /**
         * recordTime and sentenceTime are plain ints with no unit fixed by this class, so mixing
         * them with values in another unit goes unnoticed.
         */
        private int recordTime;
        private String recordUrl;
        /**
         * score reads 0 when never set, which cannot be told apart from a real score of zero.
         */
        private int score;
        private String sentenceContent;
        private int sentenceTime;
        private String sentenceUrl;
        private String url;

        public int getBookDetailId() {
            return bookDetailId;
        }

        public void setBookDetailId(int bookDetailId) {
            this.bookDetailId = bookDetailId;
        }

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public int getNeedAudio() {
            return needAudio;
        }

        public void setNeedAudio(int needAudio) {
            this.needAudio = needAudio;
        }

        public String getNoWordUrl() {
            return noWordUrl;
        }

        public void setNoWordUrl(String noWordUrl) {
            this.noWordUrl = noWordUrl;
        }

        public int getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(int recordTime) {
            this.recordTime = recordTime;
        }

        public String getRecordUrl() {
            return recordUrl;
        }

        public void setRecordUrl(String recordUrl) {
            this.recordUrl = recordUrl;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSentenceContent() {
            return sentenceContent;
        }

        public void setSentenceContent(String sentenceContent) {
            this.sentenceContent = sentenceContent;
        }

        public int getSentenceTime() {
            return sentenceTime;
        }

        public void setSentenceTime(int sentenceTime) {
            this.sentenceTime = sentenceTime;
        }

        public String getSentenceUrl() {
            return sentenceUrl;
        }

        public void setSentenceUrl(String sentenceUrl) {
            this.sentenceUrl = sentenceUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
