/*
 * Holds a response envelope of code, message and status wrapping one DataBean that describes a
 * video: its picture and URL plus like, comment and share counts and several int flags. Callers
 * reach the video data through getData(), which is null until setData runs.
 */
package com.ralvivex.main.mvp.bean;

public class VideoInfoBean {

    private int code;
    private DataBean data;
    private String message;
    private int status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private int bookVip;
        private int commentTimes;
        /**
         * isLike, isOpenShare and bookVip are ints, not booleans; any value can be stored, and
         * each reads 0 until set.
         */
        private int isLike;
        private int isOpenShare;
        /**
         * likeTimes, commentTimes and shareTimes are independent counters; the bean does not
         * change likeTimes when isLike changes.
         */
        private int likeTimes;
        private int shareTimes;
        /**
         * Shares its name with the envelope's status but is a different field, so
         * getData().getStatus() and getStatus() on the envelope can return different values.
         */
        private int status;
        private int userId;
        private String videoPic;
        /**
         * videoUrl and videoPic are stored as given with no format check; a null or empty string
         * is kept.
         */
        private String videoUrl;

        public int getBookVip() {
            return bookVip;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getIsOpenShare() {
            return isOpenShare;
        }

        public int getLikeTimes() {
            return likeTimes;
        }

        public int getShareTimes() {
            return shareTimes;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public String getVideoPic() {
            return videoPic;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setBookVip(int bookVip) {
            this.bookVip = bookVip;
        }

        public void setCommentTimes(int commentTimes) {
            this.commentTimes = commentTimes;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setIsOpenShare(int isOpenShare) {
            this.isOpenShare = isOpenShare;
        }

        public void setLikeTimes(int likeTimes) {
            this.likeTimes = likeTimes;
        }

        public void setShareTimes(int shareTimes) {
            this.shareTimes = shareTimes;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVideoPic(String videoPic) {
            this.videoPic = videoPic;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
