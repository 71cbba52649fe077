/*
 * Holds a book id, a page id string and a list of DataBean entries, each pairing a text with an
 * audio URL and a srtWordUrl.
 */
package com.ralvivex.main.readplayer.version4.bean;

import java.util.List;

public class V4TextData {

    /**
     * The field name starts with a capital B, so setBookId assigns it without this because the
     * parameter name differs in case.
     */
    private int BookId;
    /**
     * Null until setData is called; the getter returns the stored list itself.
     */
    private List<DataBean> data;
    private String pageId;

    public int getBookId() {
        return BookId;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getPageId() {
        return pageId;
    }

    public void setBookId(int bookId) {
        BookId = bookId;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public static class DataBean {

        private String audioUrl;
        private String srtWordUrl;
        private String text;

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getSrtWordUrl() {
            return srtWordUrl;
        }

        public String getText() {
            return text;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setSrtWordUrl(String srtWordUrl) {
            this.srtWordUrl = srtWordUrl;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
