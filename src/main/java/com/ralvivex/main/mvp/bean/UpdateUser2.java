/*
 * Carries a user id, nickname and avatar URL, filled by the one constructor and exposed through
 * plain getters and setters.
 */
package com.ralvivex.main.mvp.bean;

public class UpdateUser2 {

    private int userId;
    private String nickName;
    private String avatarUrl;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * The two strings come in the order nickName then avatarUrl. Swapping them still compiles
     * because both are String.
     */
    public UpdateUser2(int userId, String nickName, String avatarUrl) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

}
