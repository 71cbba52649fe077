/*
 * Links a user, book and record to a coin type and coin quantity, filled through setters after the
 * implicit default constructor.
 */
package com.ralvivex.main.mvp.bean;

/**
 * 描述：金币
 */

public class Coin {

    private int bookId;
    /**
     * coinQuantity is the only boxed field, so it alone can be null; the int fields read 0 when
     * never set.
     */
    private Integer coinQuantity;
    private int coinType;
    private int recordId;
    private int userId;

    public int getBookId() {
        return bookId;
    }

    public Integer getCoinQuantity() {
        return coinQuantity;
    }

    public int getCoinType() {
        return coinType;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setCoinQuantity(Integer coinQuantity) {
        this.coinQuantity = coinQuantity;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists coinQuantity last, after userId, which differs from the field declaration order.
        return "Coin{" +
                "bookId=" + bookId +
                ", coinType=" + coinType +
                ", recordId=" + recordId +
                ", userId=" + userId +
                ", coinQuantity=" + coinQuantity +
                '}';
    }


}
