/*
 * Data holder for a list response of audio works: code, message and status plus a list of DataBean
 * entries. Each entry describes one work through its id, name, cover, book id, difficulty name,
 * creation time, counts, score, type and user id. All members are plain getters and setters;
 * nothing is validated, sorted or copied.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class AudioWorksBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until setData; getData returns the stored list itself, so callers share and can change
     * it.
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
     * Static nested class, so entries can be built without an outer AudioWorksBean.
     */
    public static class DataBean {

        /**
         * backendDelete, bookVip and isShowScore are int flags stored as given; this class never
         * acts on them.
         */
        private int backendDelete;
        private int bookId;
        private int bookVip;
        /**
         * commentTimes, likeTimes and playTimes are plain ints with no lower bound enforced.
         */
        private int commentTimes;
        private String cover;
        /**
         * createTime stays a raw String and is never parsed here.
         */
        private String createTime;
        private String difficultyName;
        private int id;
        private int isShowScore;
        private int likeTimes;
        private String name;
        private int playTimes;
        /**
         * score is a plain int that is stored whatever isShowScore holds.
         */
        private int score;
        private int type;
        private int userId;

        public int getBackendDelete() {
            return backendDelete;
        }

        public int getBookId() {
            return bookId;
        }

        public int getBookVip() {
            return bookVip;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDifficultyName() {
            return difficultyName;
        }

        public int getId() {
            return id;
        }

        public int getIsShowScore() {
            return isShowScore;
        }

        public int getLikeTimes() {
            return likeTimes;
        }

        public String getName() {
            return name;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public int getScore() {
            return score;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public void setBackendDelete(int backendDelete) {
            this.backendDelete = backendDelete;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setBookVip(int bookVip) {
            this.bookVip = bookVip;
        }

        public void setCommentTimes(int commentTimes) {
            this.commentTimes = commentTimes;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDifficultyName(String difficultyName) {
            this.difficultyName = difficultyName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsShowScore(int isShowScore) {
            this.isShowScore = isShowScore;
        }

        public void setLikeTimes(int likeTimes) {
            this.likeTimes = likeTimes;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
