/*
 * Carries one feedback entry: user id, book id, book detail id, a type code and a free-text note.
 * All of these are set through the single constructor.
 */
package com.ralvivex.main.mvp.bean;

public class BeanFeedBack {
    private int userId;
    /**
     * bookDetailId is a String while bookId is an int, so callers pass the detail id in text form.
     */
    private String bookDetailId;
    private int bookId;
    private int type;
    private String note;

    public BeanFeedBack(int userId, String bookDetailId, int bookId, int type, String note) {
        this.userId = userId;
        this.bookDetailId = bookDetailId;
        this.bookId = bookId;
        this.type = type;
        this.note = note;
    }

    public String getBookDetailId() {
        return bookDetailId;
    }

    public int getBookId() {
        return bookId;
    }

    public String getNote() {
        return note;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookDetailId(String bookDetailId) {
        this.bookDetailId = bookDetailId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
