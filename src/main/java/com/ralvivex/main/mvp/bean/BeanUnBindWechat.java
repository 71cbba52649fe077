/*
 * Carries a single user id; the only constructor needs it, so no instance exists without one.
 */
package com.ralvivex.main.mvp.bean;

public class BeanUnBindWechat {

    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public BeanUnBindWechat(int userId) {
        this.userId = userId;
    }

}
