/*
 * Carries a mobile number, an SMS code and related identifiers as strings. Its only constructor
 * sets four of the six fields, so smsType and registerSource stay null until their setters are
 * called.
 */
package com.ralvivex.main.mvp.bean;

public class PhoneUser {

    private String mobileNo;
    private String smsCode;
    private String source;
    private String deviceId;
    private String smsType;
    private String registerSource;

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getSource() {
        return source;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSmsType() {
        return smsType;
    }

    public String getRegisterSource() {
        return registerSource;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public void setRegisterSource(String registerSource) {
        this.registerSource = registerSource;
    }

    /**
     * Declaring this constructor means the class has no no-argument constructor, so every instance
     * needs these four values up front; none of them is checked, and nulls are stored as given.
     */
    public PhoneUser(String mobileNo, String smsCode, String source, String deviceId) {
        this.mobileNo = mobileNo;
        this.smsCode = smsCode;
        this.source = source;
        this.deviceId = deviceId;
    }

}
