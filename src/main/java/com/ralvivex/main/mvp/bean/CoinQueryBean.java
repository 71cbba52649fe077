/*
 * Holds coin query conditions: a coin type and a user id, plus a book id that is filled only when
 * the three-argument constructor is used.
 */
package com.ralvivex.main.mvp.bean;

/**
 * 描述：查询条件
 */

public class CoinQueryBean {
    private int coinType;
    private int userId;
    private int bookId;

    /**
     * All three parameters are ints in the order bookId, coinType, userId, so a swapped argument
     * compiles unnoticed.
     */
    public CoinQueryBean(int bookId, int coinType, int userId) {
        this.bookId = bookId;
        this.coinType = coinType;
        this.userId = userId;
    }

    /**
     * Leaves bookId at 0; for example, new CoinQueryBean(2, 7) gives bookId 0, coinType 2 and
     * userId 7.
     */
    public CoinQueryBean(int coinType, int userId) {
        this.coinType = coinType;
        this.userId = userId;
    }

    public int getBookId() {
        return bookId;
    }

    public int getCoinType() {
        return coinType;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ShareRecording{" +
                "bookId=" + bookId +
                ", coinType=" + coinType +
                ", userId=" + userId +
                '}';
    }
}
