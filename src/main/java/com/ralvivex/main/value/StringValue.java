/*
 * Holds one String in a package-private field, and no accessor is declared.
 */
package com.ralvivex.main.value;

public class StringValue {
    String text;

    public StringValue(String text) {
        this.text = text;
    }

}
