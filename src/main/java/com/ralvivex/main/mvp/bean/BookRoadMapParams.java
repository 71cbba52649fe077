/*
 * Holds a user id and a start and end day as plain ints, set through the constructor and
 * changeable through setters.
 */
package com.ralvivex.main.mvp.bean;

public class BookRoadMapParams {

    private int endDay;
    private int startDay;
    private int userId;

    /**
     * Takes endDay before startDay, so new BookRoadMapParams(7, 1, 42) stores startDay 1 and
     * endDay 7; no check orders the two.
     */
    public BookRoadMapParams(int endDay, int startDay, int userId) {
        this.endDay = endDay;
        this.startDay = startDay;
        this.userId = userId;
    }


    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
