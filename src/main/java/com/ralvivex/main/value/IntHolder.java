/*
 * Holds one int in a package-private field, and no accessor is declared.
 */
package com.ralvivex.main.value;

public class IntHolder {
    int value;

    public IntHolder(int value) {
        this.value = value;
    }

}
