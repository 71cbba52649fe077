/*
 * Holds one work's details as 25 independent fields, read and written through getters and setters,
 * with a toString that prints all of them. Flags such as vip, bookVip, backendDelete, isShowScore
 * and isOpenShare are plain ints whose meanings are not defined here. An unset int reads as 0,
 * which callers cannot tell apart from an explicit 0. Strings stay null until set.
 */
package com.ralvivex.main.mvp.bean;

/**
 *  作品详情 数据实体类
 */

public class WorkDetails {

    private String avatar;
    private int bookId;
    /**
     * commentTimes, likeTimes and playTimes are counters that the bean only stores. No method here
     * increments them, so a change must go through the setters with the new total.
     */
    private int commentTimes;
    /**
     * cover and avatar are Strings stored unchecked, so null or empty values pass straight through
     * to callers.
     */
    private String cover;
    /**
     * Kept as the raw String, and nothing parses or validates it, so any date comparison needs a
     * conversion first.
     */
    private String createTime;
    private String difficultyName;
    /**
     * Stored independently of the counters; setting favoriteId or likeId leaves likeTimes
     * unchanged.
     */
    private int favoriteId;
    /**
     * The id of this record, separate from bookId and userId; the three are unrelated ints here.
     */
    private int id;
    private int likeId;
    private int likeTimes;
    private String name;
    private String nickName;
    private int playTimes;
    /**
     * getScore never checks isShowScore, so the score is returned whatever that flag holds.
     */
    private int score;
    private int type;
    private int userId;
    private int vip;
    /**
     * A plain String that is not checked against isOpenShare, which is held separately.
     */
    private String shareUrl;
    /**
     * backendDelete and status are separate ints, and this class does not combine them into a
     * single state.
     */
    private int backendDelete;
    private int status;
    private int bookVip;
    private int userType;
    private int isShowScore;
    private int gender;
    /**
     * Follows the same int convention as the other flags: it reads 0 until a setter changes it.
     */
    private int isOpenShare;

    public String getAvatar() {
        return avatar;
    }

    public int getBookId() {
        return bookId;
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

    public int getFavoriteId() {
        return favoriteId;
    }

    public int getId() {
        return id;
    }

    public int getLikeId() {
        return likeId;
    }

    public int getLikeTimes() {
        return likeTimes;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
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

    public int getVip() {
        return vip;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getBackendDelete() {
        return backendDelete;
    }

    public int getStatus() {
        return status;
    }

    public int getBookVip() {
        return bookVip;
    }

    public int getUserType() {
        return userType;
    }

    public int getIsShowScore() {
        return isShowScore;
    }

    public int getGender() {
        return gender;
    }

    public int getIsOpenShare() {
        return isOpenShare;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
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

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }

    public void setLikeTimes(int likeTimes) {
        this.likeTimes = likeTimes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setBackendDelete(int backendDelete) {
        this.backendDelete = backendDelete;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBookVip(int bookVip) {
        this.bookVip = bookVip;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setIsShowScore(int isShowScore) {
        this.isShowScore = isShowScore;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsOpenShare(int isOpenShare) {
        this.isOpenShare = isOpenShare;
    }

    @Override
    public String toString() {
        return "WorkDetails{" +
                "avatar='" + avatar + '\'' +
                ", bookId=" + bookId +
                ", commentTimes=" + commentTimes +
                ", cover='" + cover + '\'' +
                ", createTime='" + createTime + '\'' +
                ", difficultyName='" + difficultyName + '\'' +
                ", favoriteId=" + favoriteId +
                ", id=" + id +
                ", likeId=" + likeId +
                ", likeTimes=" + likeTimes +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", playTimes=" + playTimes +
                ", score=" + score +
                ", type=" + type +
                ", userId=" + userId +
                ", vip=" + vip +
                ", shareUrl='" + shareUrl + '\'' +
                ", backendDelete=" + backendDelete +
                ", status=" + status +
                ", bookVip=" + bookVip +
                ", userType=" + userType +
                ", isShowScore=" + isShowScore +
                ", gender=" + gender +
                ", isOpenShare=" + isOpenShare +
                '}';
    }
}
