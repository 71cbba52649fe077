/*
 * Holds a server answer listing comments: code, message and status beside a list of DataBean
 * entries. Each entry joins the comment, its author, a book and the traceRead fields, all as plain
 * fields with getters and setters and no checks.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class CommentListBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until setData runs; the getter returns the same list, so changes through it show here.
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
        /**
         * comment holds the text, while audioLength and messageType sit beside it; this class does
         * not decide which of them applies to an entry.
         */
        private String comment;
        private int audioLength;
        private int userId;
        private String userName;
        /**
         * The author's picture is named userImage here, where CommentFloorListBean calls it
         * avatar.
         */
        private String userImage;
        /**
         * userType is a String in this class, unlike the int userType in CommentFloorListBean, so
         * code moving values between the two must convert.
         */
        private String userType;
        private int gender;
        private int messageType;
        /**
         * createTime is a raw string; no date parsing or time zone handling happens here.
         */
        private String createTime;
        /**
         * Two covers are kept, cover and bookCover, each stored as given with no fallback from one
         * to the other.
         */
        private String cover;
        private String bookCover;
        /**
         * bookId and bookVip are primitive ints, so an entry with no book reads 0 for both rather
         * than null.
         */
        private int bookId;
        private int bookVip;
        /**
         * contentType and contentId are bare ints with no meaning attached in this class; both
         * default to 0.
         */
        private int contentType;
        private int contentId;
        /**
         * traceReadId is a String, unlike the int ids above, so it can be null when absent.
         */
        private String traceReadId;
        /**
         * The record video URL is kept as a plain string; nothing here checks or loads it.
         */
        private String traceReadRecordVideoUrl;

        public int getId() {
            return id;
        }

        public String getComment() {
            return comment;
        }

        public int getAudioLength() {
            return audioLength;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getUserType() {
            return userType;
        }

        public int getGender() {
            return gender;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCover() {
            return cover;
        }

        public String getBookCover() {
            return bookCover;
        }

        public int getBookId() {
            return bookId;
        }

        public int getBookVip() {
            return bookVip;
        }

        public int getContentType() {
            return contentType;
        }

        public int getContentId() {
            return contentId;
        }

        public String getTraceReadId() {
            return traceReadId;
        }

        public String getTraceReadRecordVideoUrl() {
            return traceReadRecordVideoUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setAudioLength(int audioLength) {
            this.audioLength = audioLength;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setBookCover(String bookCover) {
            this.bookCover = bookCover;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setBookVip(int bookVip) {
            this.bookVip = bookVip;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setTraceReadId(String traceReadId) {
            this.traceReadId = traceReadId;
        }

        public void setTraceReadRecordVideoUrl(String traceReadRecordVideoUrl) {
            this.traceReadRecordVideoUrl = traceReadRecordVideoUrl;
        }

    }

}
