/*
 * Carries a user id, an update-login-time value and a current-version string, all filled by the
 * single constructor.
 */
package com.ralvivex.main.mvp.bean;

public class BeanFestivalHoner {
    private int userId;
    /**
     * updateLoginTime is an int, so any value passed in must fit in 32 signed bits.
     */
    private int updateLoginTime;
    private String currentVersion;

    public BeanFestivalHoner(int userId, int updateLoginTime, String currentVersion) {
        this.userId = userId;
        this.updateLoginTime = updateLoginTime;
        this.currentVersion = currentVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public int getUpdateLoginTime() {
        return updateLoginTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setUpdateLoginTime(int updateLoginTime) {
        this.updateLoginTime = updateLoginTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
