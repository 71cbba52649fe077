/*
 * Carries a content id string, an int type and a user id, each set through its own setter after
 * the default constructor.
 */
package com.ralvivex.main.net.bean;

public class BeanDeletePbFavoriteRecord {

    /**
     * A String, unlike the int userId, so the id is passed along exactly as given.
     */
    private String contentId;
    private int type;
    private int userId;

    public String getContentId() {
        return contentId;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
