/*
 * Holds a key and a value string set by the two-argument constructor; only the value has a getter.
 */
package com.jalmetro.common.download;

public class KeyValuePair {
    public KeyValuePair() {
    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    private String key;
    public String getValue() {
        return value;
    }

    private String value;
}
