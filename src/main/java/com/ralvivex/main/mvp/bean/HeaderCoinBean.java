/*
 * Pairs a coin type with a user id. The constructor sets both values, and getType and setType read
 * and write the coinType field.
 */
package com.ralvivex.main.mvp.bean;

public class HeaderCoinBean {
    private int coinType;
    private int userId;
    public HeaderCoinBean(int type,int uid){
        this.coinType= type;
        this.userId=uid;
    }

    public int getType() {
        return coinType;
    }

    public int getUserId() {
        return userId;
    }

    public void setType(int coinType) {
        this.coinType = coinType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
