/*
 * Wraps a list of V3SimplePageInfo entries that starts empty; the setter replaces the whole list.
 */
package com.ralvivex.main.readplayer.version3.model;

import java.util.ArrayList;

public class V3PreViewList {
    private ArrayList<V3SimplePageInfo> list = new ArrayList<>();

    public ArrayList<V3SimplePageInfo> getList() {
        return list;
    }

    public void setList(ArrayList<V3SimplePageInfo> list) {
        this.list = list;
    }
}
