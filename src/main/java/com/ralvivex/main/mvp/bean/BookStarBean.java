/*
 * Holds a star count with a comment and a chose flag; the star is an int with no range check, so
 * any value set is kept as is.
 */
package com.ralvivex.main.mvp.bean;

public class BookStarBean {

    private int star;
    private String comment;
    private boolean chose;

    public int getStar() {
        return star;
    }

    public String getComment() {
        return comment;
    }

    public boolean isChose() {
        return chose;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

}
