/*
 * Maps coupon states to an int code and a display label; createType turns a label back into a
 * constant.
 */
package com.ralvivex.main.m;

public enum CouponType {

    NULL(0,""),
    NO_USE(1,"未使用"),
    USED(2,"已使用"),
    EXPIRE(-1,"已过期");




    private int valueType;
    private String myName;

    CouponType() {
    }

    CouponType(int i, String my_work) {
        this.valueType=i;
        this.myName=my_work;
    }


    /**
     * Compares the input with each label in turn and falls back to NULL, so an empty or unknown
     * string yields NULL. A null argument throws NullPointerException because equals is called on
     * it.
     */
    public static CouponType createType(String strType) {
        CouponType myType = NULL;
        if (strType.equals(NO_USE.myName)) {
            myType = NO_USE;
        } else if (strType.equals(USED.myName)) {
            myType = USED;
        }else if (strType.equals(EXPIRE.myName)) {
            myType = EXPIRE;
        }
        return myType;
    }

    public int getValueType() {
        return valueType;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }
}
