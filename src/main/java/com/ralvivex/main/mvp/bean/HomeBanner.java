/*
 * Stores a banner's id, name, cover and schemaUrl, each read and written through a plain accessor
 * with no checks. The int id is 0 when unset, and the three strings start as null.
 */
package com.ralvivex.main.mvp.bean;

public class HomeBanner {

    private int id;
    private String name;
    private String cover;
    private String schemaUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }

}
