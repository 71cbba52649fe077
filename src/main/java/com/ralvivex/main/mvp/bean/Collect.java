/*
 * Carries a favourite request made of a content id, a user id and a type, all set by the one
 * constructor and changeable through setters.
 */
package com.ralvivex.main.mvp.bean;

/**
 * 描述：收藏
 */

public class Collect {
    /**
     * contentId : 0
     * type : 0
     * userId : 0
     */

    private String contentId;
    private int userId;
    private int type;

    /**
     * Parameter order is contentId, userId, type; the two trailing ints can be swapped without a
     * compile error.
     */
    public Collect(String contentId, int userId, int type) {
        this.contentId = contentId;
        this.userId = userId;
        this.type = type;
    }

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

    @Override
    public String toString() {
        // contentId is quoted in the output because it is a String.
        return "Collect{" +
                "contentId='" + contentId + '\'' +
                ", userId=" + userId +
                ", type=" + type +
                '}';
    }
}
