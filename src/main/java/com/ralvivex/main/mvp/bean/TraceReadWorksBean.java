/*
 * Holds a reply with a code, a status, a message and a list of DataBean entries. Each entry joins
 * book fields with counters for likes, plays, shares and comments, plus an isLike flag, the
 * traceReadId it refers to and the videoUrl. The book fields are id, name, cover and a bookVip
 * int. All accessors are one-line reads or writes. The counters are plain ints that start at 0 and
 * are never incremented or checked here.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class TraceReadWorksBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until setData is called. getData returns the stored list itself, so adding or removing
     * entries through it changes this bean.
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

        /**
         * The entry's own id, separate from traceReadId and bookId. All three are ints that read 0
         * when unset.
         */
        private int id;
        private int bookId;
        private String bookName;
        private String bookCover;
        /**
         * An int rather than a boolean. This class sets no range, so any integer is stored.
         */
        private int bookVip;
        private String createTime;
        /**
         * Like the other counters, it changes only through its setter. A caller showing a new like
         * must call setLikeTimes with the updated total itself.
         */
        private int likeTimes;
        private int playTimes;
        /** The follow-read video, the follow-read it answers, and its likes/shares/comments. */
        private String videoUrl;
        /**
         * An int flag read by getIsLike. It is not tied to likeTimes, so changing one leaves the
         * other as it was.
         */
        private int isLike;
        private int traceReadId;
        private int shareTimes;
        private int commentTimes;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getTraceReadId() {
            return traceReadId;
        }

        public void setTraceReadId(int traceReadId) {
            this.traceReadId = traceReadId;
        }

        public int getShareTimes() {
            return shareTimes;
        }

        public void setShareTimes(int shareTimes) {
            this.shareTimes = shareTimes;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        public void setCommentTimes(int commentTimes) {
            this.commentTimes = commentTimes;
        }

        public int getId() {
            return id;
        }

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getBookCover() {
            return bookCover;
        }

        public int getBookVip() {
            return bookVip;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLikeTimes() {
            return likeTimes;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setBookCover(String bookCover) {
            this.bookCover = bookCover;
        }

        public void setBookVip(int bookVip) {
            this.bookVip = bookVip;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLikeTimes(int likeTimes) {
            this.likeTimes = likeTimes;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

    }

}
