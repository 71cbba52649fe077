/*
 * Holds a name and a string value, both set once in the constructor. No method changes them
 * afterwards.
 */
package com.ralvivex.bookplayer.b.a;

/**
 * 名字-值对
 */
public class NamedValue {
    private String name;
    private String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
