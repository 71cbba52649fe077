/*
 * Holds one int set at construction, readable outside the class only through getCode.
 */
package com.ralvivex.main.value;

public class IntCode {

    private int code;

    public IntCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
