/*
 * Holds a book id, a coin type and a user id, all set at once by the constructor and each
 * changeable later through its setter.
 */
package com.ralvivex.main.mvp.bean;

public class SharePictureBook {
    private int bookId;

    private int coinType;

    private int userId;


    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * be built with all three ids.
     */
    public SharePictureBook(int bookId, int coinType, int userId) {
        this.bookId = bookId;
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
