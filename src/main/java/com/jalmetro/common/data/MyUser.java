/*
 * Eagerly created instance holding a user id and name. getInstance always returns that same
 * object, whose fields change only through its setters.
 */
package com.jalmetro.common.data;

/**
 * The signed-in user, held in memory for this process.
 */
public class MyUser {
    private static final MyUser instance = new MyUser();

    /**
     * 0 until it is set.
     */
    private int userID;
    private String userName = "";

    public static MyUser getInstance() {
        return instance;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
