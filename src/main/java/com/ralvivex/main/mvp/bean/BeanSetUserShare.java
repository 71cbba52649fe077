/*
 * Pairs an id with an int share flag, both set through the constructor.
 */
package com.ralvivex.main.mvp.bean;

public class BeanSetUserShare {
    private int id;
    private int isOpenShare;

    public BeanSetUserShare(int id, int isOpenShare) {
        this.id = id;
        this.isOpenShare = isOpenShare;
    }

    public int getId() {
        return id;
    }

    public int getIsOpenShare() {
        return isOpenShare;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpenShare(int isOpenShare) {
        this.isOpenShare = isOpenShare;
    }
}
