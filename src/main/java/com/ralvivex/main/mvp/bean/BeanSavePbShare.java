/*
 * Carries a content id, content type, share type, user id and user name. There are two
 * constructors: a full one and one that leaves out the content id.
 */
package com.ralvivex.main.mvp.bean;

public class BeanSavePbShare {
    private int contentId;
    private int contentType;
    private int shareType;
    private int userId;
    private String userName;

    public BeanSavePbShare(int contentId, int contentType, int shareType, int userId, String userName) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.shareType = shareType;
        this.userId = userId;
        this.userName = userName;
    }

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getShareType() {
        return shareType;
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

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * This constructor never sets contentId, so it stays 0. Use the five-argument form whenever a
     * specific content id must be sent.
     */
    public BeanSavePbShare(int contentType, int shareType, int userId, String userName) {
        this.contentType = contentType;
        this.shareType = shareType;
        this.userId = userId;
        this.userName = userName;
    }
}
