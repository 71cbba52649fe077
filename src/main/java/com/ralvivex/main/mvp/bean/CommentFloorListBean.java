/*
 * Carries the fields of one reply: author id, name, type, gender and avatar, creation time,
 * comment text, audio length, message type, like fields and the user it answers.
 */
package com.ralvivex.main.mvp.bean;

/**
 * A reply under a comment (a floor of the comment thread).
 */
public class CommentFloorListBean {

    /**
     * id is a boxed Integer, so it can be null, while most counters are primitive ints that
     * default to 0; callers must not unbox id or likeId without a null check.
     */
    private Integer id;
    private String comment;
    private int audioLength;
    private String avatar;
    /**
     * createTime is a raw string; no date parsing happens in this class.
     */
    private String createTime;
    private int gender;
    /**
     * likeId is boxed too and may be null, which is distinct from 0; likeTime is a primitive int
     * and always has a value.
     */
    private Integer likeId;
    private int likeTime;
    private int messageType;
    private int userId;
    private String userName;
    private int userType;
    /**
     * The reply target's id is a String here, while userId is an int, so comparing the two needs a
     * conversion.
     */
    private String replyToUserId;
    private String replyToUserName;

    public Integer getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public int getAudioLength() {
        return audioLength;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGender() {
        return gender;
    }

    public Integer getLikeId() {
        return likeId;
    }

    public int getLikeTime() {
        return likeTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public String getReplyToUserId() {
        return replyToUserId;
    }

    public String getReplyToUserName() {
        return replyToUserName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLikeId(Integer likeId) {
        this.likeId = likeId;
    }

    public void setLikeTime(int likeTime) {
        this.likeTime = likeTime;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setReplyToUserId(String replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public void setReplyToUserName(String replyToUserName) {
        this.replyToUserName = replyToUserName;
    }

}
