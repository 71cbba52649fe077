/*
 * Holds a mobile number and an SMS code as plain strings. No format check is applied, so any text,
 * including empty or null, is kept as given.
 */
package com.ralvivex.main.net.bean;

public class BeanSaveUser {
    private String mobileNo;
    private String smsCode;

    public BeanSaveUser() {
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public BeanSaveUser(String mobileNo, String smsCode) {
        this.mobileNo = mobileNo;
        this.smsCode = smsCode;
    }
}
