/*
 * Holder for a favorite entry with content id, type and user id, all ints.
 */
package com.ralvivex.main.net.bean;

public class BeanFavorite {
    /**
     * contentId : 0
     * type : 0
     * userId : 0
     */

    private int contentId;
    private int type;
    private int userId;

    /**
     * This is the only constructor, so every instance needs all three values; there is no empty
     * constructor. Order is contentId, type, userId.
     */
    public BeanFavorite(int contentId, int type, int userId) {
        this.contentId = contentId;
        this.type = type;
        this.userId = userId;
    }

    public int getContentId() {
        return contentId;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
