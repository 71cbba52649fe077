/*
 * Pairs a name with an int id; the sole constructor requires both, and the setters may replace
 * either afterwards.
 */
package com.ralvivex.main.mvp.bean;

public class SeriesTitleModel {

    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SeriesTitleModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

}
