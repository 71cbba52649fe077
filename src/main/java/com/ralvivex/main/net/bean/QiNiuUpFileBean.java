/*
 * Holds a key string and a hash string. Both are null until their setters run, and neither is
 * checked.
 */
package com.ralvivex.main.net.bean;

public class QiNiuUpFileBean {

    private String key;
    private String hash;

    public String getKey() {
        return key;
    }

    public String getHash() {
        return hash;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

}
