/*
 * Describes a book level with an id and name, plus a select flag that is public as well as
 * reachable through isSelect and setSelect.
 */
package com.ralvivex.main.mvp.bean;

public class BookLevelModel {

    private int id;
    private String name;
    public boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
