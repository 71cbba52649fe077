/*
 * Stores one score band as four ints (start, end, star and isNeedRetry) with plain getters and
 * setters; an unset field reads as 0.
 */
package com.ralvivex.main.mvp.bean;

public class ScoreLeverBean {
    /**
     * Nothing orders start against end; any pair of ints is kept as given.
     */
    private int start;
    private int end;
    private int isNeedRetry;
    private int star;

    public int getEnd() {
        return end;
    }

    public int getIsNeedRetry() {
        return isNeedRetry;
    }

    public int getStar() {
        return star;
    }

    public int getStart() {
        return start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setIsNeedRetry(int isNeedRetry) {
        this.isNeedRetry = isNeedRetry;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
