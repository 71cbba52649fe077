/*
 * Holds one int set at construction, readable outside the class only through getIndex.
 */
package com.ralvivex.main.value;

public class IntIndex {

    private int index;

    public IntIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
