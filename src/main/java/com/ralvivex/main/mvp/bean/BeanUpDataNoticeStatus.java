/*
 * Carries an opened flag, a type and a user id for a notice status. Instances come from the empty
 * constructor plus setters, or from the three-argument constructor.
 */
package com.ralvivex.main.mvp.bean;

public class BeanUpDataNoticeStatus {

    private int isOpened;
    private int type;
    private int userId;

    public BeanUpDataNoticeStatus() {
    }

    public int getIsOpened() {
        return isOpened;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setIsOpened(int isOpened) {
        this.isOpened = isOpened;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public BeanUpDataNoticeStatus(int isOpened, int type, int userId) {
        this.isOpened = isOpened;
        this.type = type;
        this.userId = userId;
    }
}
