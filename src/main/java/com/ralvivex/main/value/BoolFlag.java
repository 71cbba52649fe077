/*
 * Mutable holder for one boolean, exposed as a public field.
 */
package com.ralvivex.main.value;

public class BoolFlag {
    public BoolFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean flag;
}
