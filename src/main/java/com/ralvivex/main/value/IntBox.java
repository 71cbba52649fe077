/*
 * Mutable holder for one int, exposed as a public field.
 */
package com.ralvivex.main.value;

public class IntBox {

    public int number;

    public IntBox(int number) {
        this.number = number;
    }
}
