/*
 * Packs the data for recording a like: the content id, a like type number, and the user's id and
 * name. The constructor fixes all four values, and the setters can change them later.
 */
package com.ralvivex.main.mvp.bean;

public class SaveLike {

    private int contentId;
    private int likeType;
    private int userId;
    private String userName;

    /**
     * All four values are required at construction because there is no empty constructor.
     * contentId and userId are both ints, so passing them in the wrong order still compiles.
     */
    public SaveLike(int contentId, int likeType, int userId, String userName) {
        this.contentId = contentId;
        this.likeType = likeType;
        this.userId = userId;
        this.userName = userName;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getLikeType() {
        return likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "SaveLike{" +
                "contentId=" + contentId +
                ", likeType=" + likeType +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                '}';
    }
}
