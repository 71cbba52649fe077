/*
 * Carries a coin quantity, honor id and user id. The only constructor takes all three, and the
 * setters let them change afterwards.
 */
package com.ralvivex.main.mvp.bean;

public class BeanBuyHoner {
    private int coinQuantity;
    private int honorId;
    private int userId;

    public BeanBuyHoner(int coinQuantity, int honorId, int userId) {
        this.coinQuantity = coinQuantity;
        this.honorId = honorId;
        this.userId = userId;
    }

    public int getCoinQuantity() {
        return coinQuantity;
    }

    public int getHonorId() {
        return honorId;
    }

    public int getUserId() {
        return userId;
    }

    public void setCoinQuantity(int coinQuantity) {
        this.coinQuantity = coinQuantity;
    }

    public void setHonorId(int honorId) {
        this.honorId = honorId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
