/*
 * Holds a found-word count and a user id as ints. It is built empty or through the two-argument
 * constructor.
 */
package com.ralvivex.main.net.bean;

public class BeanUpWordQuantity {

    /**
     * findWordQuantity : 0
     * userId : 0
     */

    private int findWordQuantity;
    private int userId;

    public BeanUpWordQuantity() {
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

    /**
     * Order is findWordQuantity, then userId. Both are int, so swapping them still compiles.
     */
    public BeanUpWordQuantity(int findWordQuantity, int userId) {
        this.findWordQuantity = findWordQuantity;
        this.userId = userId;
    }
}
