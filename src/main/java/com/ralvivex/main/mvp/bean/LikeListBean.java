/*
 * Wraps a reply whose data is a list of like entries. Each entry mixes book fields, a
 * traced-reading id with its video, and the liking user's name, image, gender and type. Only the
 * nine fields declared after getUserId have setters; the six declared before it can be read but
 * not set through this class.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class LikeListBean {

    private int code;
    private String message;
    private int status;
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
         * These six fields have getters only, so they keep their defaults, 0 or null, unless
         * something writes the private fields directly.
         */
        private int contentType;
        private int bookId;
        private String bookCover;
        private String traceReadRecordVideoUrl;
        private int traceReadId;
        private int userId;

        public int getContentType() {
            return contentType;
        }

        public int getBookId() {
            return bookId;
        }

        public String getBookCover() {
            return bookCover;
        }

        public String getTraceReadRecordVideoUrl() {
            return traceReadRecordVideoUrl;
        }

        public int getTraceReadId() {
            return traceReadId;
        }

        public int getUserId() {
            return userId;
        }

        private int likeType;
        /**
         * userType is a String while likeType and gender are ints, so userType comparisons must
         * use equals rather than ==.
         */
        private String userType;
        private String userName;
        private String userImage;
        private int gender;
        /**
         * createTime is raw text and is not parsed here.
         */
        private String createTime;
        /**
         * cover is separate from bookCover. Both can hold values, and neither getter falls back to
         * the other.
         */
        private String cover;
        private int bookVip;
        /**
         * contentId sits beside bookId with its own getter and setter, and the two are never
         * linked in this class.
         */
        private int contentId;

        public int getLikeType() {
            return likeType;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public int getGender() {
            return gender;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCover() {
            return cover;
        }

        public int getBookVip() {
            return bookVip;
        }

        public int getContentId() {
            return contentId;
        }

        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setBookVip(int bookVip) {
            this.bookVip = bookVip;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

    }

}
