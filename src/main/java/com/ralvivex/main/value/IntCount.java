/*
 * Holds one int set at construction, readable outside the class only through getCount.
 */
package com.ralvivex.main.value;

public class IntCount {

    private int count;

    public IntCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
