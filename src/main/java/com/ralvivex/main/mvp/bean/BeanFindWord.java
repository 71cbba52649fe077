/*
 * Pairs a find-word quantity with a user id. Both are set in the constructor and can be changed
 * through setters.
 */
package com.ralvivex.main.mvp.bean;

public class BeanFindWord {
    private int findWordQuantity;
    private int userId;

    public BeanFindWord(int findWordQuantity, int userId) {
        this.findWordQuantity = findWordQuantity;
        this.userId = userId;
    }

    public int getFindWordQuantity() {
        return findWordQuantity;
    }

    public int getUserId() {
        return userId;
    }

    public void setFindWordQuantity(int findWordQuantity) {
        this.findWordQuantity = findWordQuantity;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
