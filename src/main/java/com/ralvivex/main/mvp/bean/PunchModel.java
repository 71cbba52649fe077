/*
 * Holds a book id, a difficulty id and a finish flag; a new instance has both ids at 0 and finish
 * false until the setters run.
 */
package com.ralvivex.main.mvp.bean;

public class PunchModel {

    private int bookId;
    private int difficultyId;
    private boolean finish;

    public int getBookId() {
        return bookId;
    }

    public int getDifficultyId() {
        return difficultyId;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setDifficultyId(int difficultyId) {
        this.difficultyId = difficultyId;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

}
