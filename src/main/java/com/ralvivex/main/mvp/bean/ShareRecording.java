/*
 * Holds four ints (a book id, a coin type, a record id and a user id), set together by its
 * constructor and each changeable later through a setter, with toString printing all four.
 */
package com.ralvivex.main.mvp.bean;

public class ShareRecording {
    private int bookId;

    private int coinType;

    private int recordId;

    private int userId;

    /**
     * Arguments go in the order bookId, coinType, recordId, userId; all are ints, so swapped
     * arguments still compile and are stored silently.
     */
    public ShareRecording(int bookId, int coinType, int recordId, int userId) {
        this.bookId = bookId;
        this.coinType = coinType;
        this.recordId = recordId;
        this.userId = userId;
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

    @Override
    public String toString() {
        return "ShareRecording{" +
                "bookId=" + bookId +
                ", coinType=" + coinType +
                ", recordId=" + recordId +
                ", userId=" + userId +
                '}';
    }
}
