/*
 * Holds three day counts as plain ints, with getters and setters and no derived values.
 */
package com.ralvivex.main.mvp.bean;

public class BookMapStatisticsBean {
    private int days;

    /**
     * No relation between the counts is enforced, so studyDays may exceed totalDays and negative
     * values are accepted.
     */
    private int studyDays;

    private int totalDays;

    public int getDays() {
        return this.days;
    }

    public int getStudyDays() {
        return this.studyDays;
    }

    public int getTotalDays() {
        return this.totalDays;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setStudyDays(int studyDays) {
        this.studyDays = studyDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

}
