/*
 * Wraps a list of DataBean entries with an integer code, a message and a status. Each entry holds
 * an id, user fields (userId, name, avatar, type, gender), a cover and creation time, counts for
 * score, plays, comments and likes, and two int flags. The classes only store values; none is
 * computed or checked.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class RecommendAudioBean {

    private int code;
    private String message;
    private int status;
    /**
     * Kept by reference and null until setData is called.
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
         * Separate from id; the entry's own id and the user id are independent values with
         * separate setters.
         */
        private int userId;
        private String userName;
        private String avatar;
        /**
         * A String here, while RankListBean keeps its type as an int.
         */
        private String userType;
        private int gender;
        private String cover;
        /**
         * Stored as text; nothing here parses it.
         */
        private String createTime;
        /**
         * score and isShowScore are independent: the flag neither hides nor clears the score in
         * this class, and both read 0 until set.
         */
        private int score;
        private int isShowScore;
        /**
         * playTimes, commentTimes and likeTimes are ints stored as given; nothing here increments
         * them.
         */
        private int playTimes;
        private int commentTimes;
        private int likeTimes;
        /**
         * An int flag, 0 until set, named like PictureBook.bookVip, though the two are unrelated
         * fields of different classes.
         */
        private int bookVip;

        /** The author of the recommended work. */
        public int getUserId() {
            return userId;
        }

        /**
         * Placed beside getUserId, outside the getters-then-setters order the other fields follow;
         * order has no effect on behaviour.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserType() {
            return userType;
        }

        public int getGender() {
            return gender;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getScore() {
            return score;
        }

        public int getIsShowScore() {
            return isShowScore;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        public int getLikeTimes() {
            return likeTimes;
        }

        public int getBookVip() {
            return bookVip;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setIsShowScore(int isShowScore) {
            this.isShowScore = isShowScore;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public void setCommentTimes(int commentTimes) {
            this.commentTimes = commentTimes;
        }

        public void setLikeTimes(int likeTimes) {
            this.likeTimes = likeTimes;
        }

        public void setBookVip(int bookVip) {
            this.bookVip = bookVip;
        }

    }

}
