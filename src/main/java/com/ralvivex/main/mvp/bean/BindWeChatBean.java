/*
 * Pairs a WeChat union id with a user id. The constructor takes the union id first, then the int
 * id.
 */
package com.ralvivex.main.mvp.bean;

public class BindWeChatBean {
    private int id;
    private String wechatUnionId;

    public BindWeChatBean(String wechatUnionId, int id) {
        this.id = id;
        this.wechatUnionId = wechatUnionId;
    }

    public int getId() {
        return id;
    }

    public String getWechatUnionId() {
        return wechatUnionId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWechatUnionId(String wechatUnionId) {
        this.wechatUnionId = wechatUnionId;
    }
}
