/*
 * Holds one int in a package-private field, which is read through getValue.
 */
package com.ralvivex.main.value;

public class IntValue {
    int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
