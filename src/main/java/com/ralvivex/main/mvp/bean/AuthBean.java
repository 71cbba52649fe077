/*
 * Holder for three strings, nc_token, sessionid and sig, with plain getters and setters that do no
 * checks.
 */
package com.ralvivex.main.mvp.bean;

public class AuthBean {
    /**
     * Field names keep their underscore and lower case exactly as written, and the accessor names
     * follow them.
     */
    private String nc_token;
    private String sessionid;
    private String sig;

    public String getNc_token() {
        return this.nc_token;
    }

    public String getSessionid() {
        return this.sessionid;
    }

    public String getSig() {
        return this.sig;
    }

    public void setNc_token(String str) {
        this.nc_token = str;
    }

    public void setSessionid(String str) {
        this.sessionid = str;
    }

    public void setSig(String str) {
        this.sig = str;
    }
}
