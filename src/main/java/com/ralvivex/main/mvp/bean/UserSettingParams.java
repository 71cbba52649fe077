/*
 * Holds one setting as a name and a value, both strings.
 */
package com.ralvivex.main.mvp.bean;

public class UserSettingParams {

    private String settingValue;
    private String settingName;

    public String getSettingValue() {
        return settingValue;
    }

    public String getSettingName() {
        return settingName;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public UserSettingParams() {
    }

    /**
     * Takes the value first and the name second. Both are String, so swapped arguments compile
     * silently. The no-argument constructor leaves both null.
     */
    public UserSettingParams(String settingValue, String settingName) {
        this.settingValue = settingValue;
        this.settingName = settingName;
    }

}
