/*
 * Carries the data for removing a like: content id, like type, user id and name, and a String id.
 * All five are set by the constructor and exposed through getters and setters.
 */
package com.ralvivex.main.mvp.bean;

/**
 * 描述：取消点赞请求bean
 */

public class DeleteLikeBean {
    private int contentId;
    private String id;//根据这个id来删除点赞
    private int likeType;
    private int userId;
    private String userName;

    /**
     * Parameter order is contentId, id, likeType, userId, userName. contentId, likeType and userId
     * are all ints, so swapping them compiles silently.
     */
    public DeleteLikeBean(int contentId, String id, int likeType, int userId, String userName) {
        this.contentId = contentId;
        this.id = id;
        this.likeType = likeType;
        this.userId = userId;
        this.userName = userName;
    }

    public int getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    public int getLikeType() {
        return likeType;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Quotes id and userName because they are Strings; null values print as null.
        return "DeleteLikeBean{" +
                "contentId=" + contentId +
                ", id='" + id + '\'' +
                ", likeType=" + likeType +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                '}';
    }
}
