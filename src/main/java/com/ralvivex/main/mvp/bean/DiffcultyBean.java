/*
 * Pairs an id with a name. The id is a boxed Integer, so it can be null, and unboxing it to int
 * would then throw.
 */
package com.ralvivex.main.mvp.bean;

public class DiffcultyBean {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
