/*
 * Mutable holder for a response made of a code, a message, a status and a list of entries. Each
 * entry is a DataBean describing one item with a book, counters, media links and a selected flag.
 * Both classes only store and return values, and nothing here checks codes, counts or links, so
 * callers give them meaning.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class MyTraceWorkBean {


    /**
     * code and status are plain ints, so a missing value reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int code;
    private String message;
    private int status;
    /**
     * data is null until setData is called. getData returns the stored list itself, so a caller
     * that adds to or removes from it changes this object's contents.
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

    /**
     * Static nested class, so entries can be created without an outer instance and hold no
     * reference to one.
     */
    public static class DataBean {

        private String bookCover;
        private int bookId;
        private String bookName;
        /**
         * commentTimes, likeTimes, playTimes, shareTimes and favoriteTimes are plain ints. Nothing
         * here stops them going negative or keeps them in step with each other.
         */
        private int commentTimes;
        /**
         * createTime and dateStr are both unparsed Strings, and nothing here derives one from the
         * other.
         */
        private String createTime;
        private int id;
        private int likeTimes;
        private int playTimes;
        private int type;
        private int userId;
        private String videoPic;
        private String videoUrl;
        private int bookVip;
        private int shareTimes;
        private int favoriteTimes;
        /**
         * isLiked is an int rather than a boolean, so any int can be stored, and the code here
         * gives no meaning to particular values.
         */
        private int isLiked;
        /**
         * selected is the only boolean field. It starts false and changes only through
         * setSelected.
         */
        private boolean selected;
        private int traceReadId;
        private String dateStr;
        public int getBookVip() {
            return bookVip;
        }

        public void setBookVip(int bookVip) {
            this.bookVip = bookVip;
        }

        public int getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(int isLiked) {
            this.isLiked = isLiked;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }



        public String getBookCover() {
            return bookCover;
        }

        public void setBookCover(String bookCover) {
            this.bookCover = bookCover;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        public void setCommentTimes(int commentTimes) {
            this.commentTimes = commentTimes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLikeTimes() {
            return likeTimes;
        }

        public void setLikeTimes(int likeTimes) {
            this.likeTimes = likeTimes;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getVideoPic() {
            return videoPic;
        }

        public void setVideoPic(String videoPic) {
            this.videoPic = videoPic;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
        public int getShareTimes() {
            return shareTimes;
        }

        public void setShareTimes(int shareTimes) {
            this.shareTimes = shareTimes;
        }

        public int getFavoriteTimes() {
            return favoriteTimes;
        }

        public void setFavoriteTimes(int favoriteTimes) {
            this.favoriteTimes = favoriteTimes;
        }

        public int getTraceReadId() {
            return traceReadId;
        }

        public void setTraceReadId(int traceReadId) {
            this.traceReadId = traceReadId;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }
    }
}
