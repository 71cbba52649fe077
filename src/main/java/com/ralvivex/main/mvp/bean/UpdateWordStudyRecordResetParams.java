/*
 * Pairs a user id with a date string, both set by the constructor.
 */
package com.ralvivex.main.mvp.bean;

public class UpdateWordStudyRecordResetParams {

    private int userId;
    /**
     * Kept as a String. Its format is not checked or parsed here.
     */
    private String date;

    public int getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public UpdateWordStudyRecordResetParams(int userId, String date) {
        this.userId = userId;
        this.date = date;
    }

}
