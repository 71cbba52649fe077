/*
 * Holds a reply with a code, a status, a message and a list of DataBean entries, each describing
 * one record. An entry has its id, book id, the owner's user id, nickname, avatar, age and gender,
 * and a type string. It also has a cover, a creation time, like and play counts, an isShowScore
 * flag, and nullable likeId and favoriteId values. Accessors read or write one field each with no
 * checks.
 */
package com.ralvivex.main.net.bean;

import java.util.List;

public class ListHotNewAudioRecordBean {

    private int code;
    private String message;
    private int status;
    /**
     * Null until setData is called. getData returns the stored list itself.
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
         * An Integer, so it is null when unset. Code that unboxes it must check first or risk
         * NullPointerException.
         */
        private Integer id;
        private int bookId;
        private int userId;
        private String nickName;
        private String avatar;
        /**
         * Kept as a String, while the age in UpdateUser is an int. Values from one cannot be
         * passed to the other without conversion.
         */
        private String age;
        /**
         * A free String. No set of allowed values is enforced here.
         */
        private String type;
        private int gender;
        private String cover;
        private String createTime;
        /**
         * Counts are plain ints changed only through their setters. Nothing here keeps likeTimes
         * in step with likeId.
         */
        private int likeTimes;
        private int playTimes;
        /**
         * An int flag. This class sets no range, and an unset value reads 0.
         */
        private int isShowScore;
        /**
         * An Integer like favoriteId, so null and 0 stay distinct. The two fields are unrelated to
         * each other here.
         */
        private Integer likeId;
        private Integer favoriteId;

        public Integer getId() {
            return id;
        }

        public int getBookId() {
            return bookId;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAge() {
            return age;
        }

        public String getType() {
            return type;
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

        public int getLikeTimes() {
            return likeTimes;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public int getIsShowScore() {
            return isShowScore;
        }

        public Integer getLikeId() {
            return likeId;
        }

        public Integer getFavoriteId() {
            return favoriteId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setType(String type) {
            this.type = type;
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

        public void setLikeTimes(int likeTimes) {
            this.likeTimes = likeTimes;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public void setIsShowScore(int isShowScore) {
            this.isShowScore = isShowScore;
        }

        public void setLikeId(Integer likeId) {
            this.likeId = likeId;
        }

        public void setFavoriteId(Integer favoriteId) {
            this.favoriteId = favoriteId;
        }

    }

}
