/*
 * Mutable holder of a book id, coin type, record id and user id as ints. It is built empty and
 * filled by setters, or filled all at once by the constructor; unset fields read as zero.
 */
package com.ralvivex.main.net.bean;

public class BeanCoinRecord {
    private int bookId;
    private int coinType;
    private int recordId;
    private int userId;

    public BeanCoinRecord() {
    }

    public int getBookId() {
        return bookId;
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

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Argument order is bookId, coinType, recordId, userId. All four are ints, so swapped
     * arguments still compile.
     */
    public BeanCoinRecord(int bookId, int coinType, int recordId, int userId) {
        this.bookId = bookId;
        this.coinType = coinType;
        this.recordId = recordId;
        this.userId = userId;
    }
}
