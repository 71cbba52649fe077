/*
 * Holder for a like entry with content id, like type and user id, all ints. It can only be created
 * through the three-argument constructor because there is no empty constructor.
 */
package com.ralvivex.main.net.bean;

public class BeanLikePbRecord {
    /**
     * contentId : 0
     * likeType : 0
     * userId : 0
     */

    private int contentId;
    private int likeType;
    private int userId;

    /**
     * Order is contentId, likeType, userId. Each value is stored as given, without checks.
     */
    public BeanLikePbRecord(int contentId, int likeType, int userId) {
        this.contentId = contentId;
        this.likeType = likeType;
        this.userId = userId;
    }

    public int getContentId() {
        return contentId;
    }

    public int getLikeType() {
        return likeType;
    }

    public int getUserId() {
        return userId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
