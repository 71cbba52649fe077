/*
 * Describes one selectable option with a display name, a key, a selected flag and a list position.
 */
package com.ralvivex.main.m;

public class SelectItemModel {
    public SelectItemModel() {
    }

    /**
     * position is not a parameter and stays 0 until setPosition is called. With the no-arg
     * constructor, sel starts false.
     */
    public SelectItemModel(String name, String key, boolean sel) {
        this.name = name;
        this.key = key;
        this.sel = sel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private String key;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    private boolean sel;
}
