/*
 * Carries a user id, nickname, avatar, gender string and WeChat union id, all filled by the single
 * constructor.
 */
package com.ralvivex.main.mvp.bean;

public class BindWeChat {
    private int id;
    private String nickname;
    private String avatar;
    private String gender;
    private String wechatUnionId;

    /**
     * wechatUnionId is the first parameter even though it is declared last, and the other String
     * parameters (nickname, avatar, gender) are adjacent, so callers must follow this exact order
     * to avoid silent mix-ups.
     */
    public BindWeChat(String wechatUnionId, int id, String nickname, String avatar, String gender) {
        this.id = id;
        this.nickname = nickname;
        this.avatar = avatar;
        this.gender = gender;
        this.wechatUnionId = wechatUnionId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getWechatUnionId() {
        return wechatUnionId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWechatUnionId(String wechatUnionId) {
        this.wechatUnionId = wechatUnionId;
    }
}
