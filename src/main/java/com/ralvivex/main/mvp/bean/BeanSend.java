/*
 * Holds a mobile number, a token, a scene, a signature and a session id, all fixed at
 * construction. There are no getters or setters, so the values can be read back only by code that
 * reads fields through reflection.
 */
package com.ralvivex.main.mvp.bean;

public class BeanSend {
    private String mobileNo;
    private String ncToken;
    private String scene;
    private String sig;
    private String sessionId;

    public BeanSend(String mobileNo, String ncToken, String scene, String sig, String sessionId) {
        this.mobileNo = mobileNo;
        this.ncToken = ncToken;
        this.scene = scene;
        this.sig = sig;
        this.sessionId = sessionId;
    }
}
