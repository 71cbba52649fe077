/*
 * Holds an access token, a refresh token, an expiry value, openid, scope and unionid. The field
 * names keep their underscores, so the accessors are named getAccess_token, getExpires_in and so
 * on.
 */
package com.ralvivex.main.mvp.bean;

public class WeChatToken {

    private String access_token;
    /**
     * A plain int with no unit conversion here. Nothing in this class compares it to a clock, so
     * expiry must be tracked by the caller.
     */
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getScope() {
        return scope;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

}
