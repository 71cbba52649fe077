/*
 * Carries a teenager-mode password string together with an int flag for opening the mode, both
 * supplied by the constructor.
 */
package com.ralvivex.main.mvp.bean;

public class BeanSetTeenagerMode {
    private String teenagerPassword;
    private int isOpenTeenagerMode;

    /**
     * The password is held as a plain String in memory for as long as the instance lives.
     */
    public BeanSetTeenagerMode(String teenagerPassword, int isOpenTeenagerMode) {
        this.teenagerPassword = teenagerPassword;
        this.isOpenTeenagerMode = isOpenTeenagerMode;
    }

    public int getIsOpenTeenagerMode() {
        return isOpenTeenagerMode;
    }

    public String getTeenagerPassword() {
        return teenagerPassword;
    }

    public void setIsOpenTeenagerMode(int isOpenTeenagerMode) {
        this.isOpenTeenagerMode = isOpenTeenagerMode;
    }

    public void setTeenagerPassword(String teenagerPassword) {
        this.teenagerPassword = teenagerPassword;
    }
}
