/*
 * Describes one banner: id, name, cover, schema URL and content, plus an int content type and
 * content id. Plain fields with getters and setters and no checks.
 */
package com.ralvivex.main.mvp.bean;

public class BannerBean {

    private int id;
    private String name;
    private String cover;
    private String schemaUrl;
    private String content;
    /**
     * Content type and content id are bare ints; this class ties no meaning to their values, and
     * both stay 0 until set, so 0 cannot be told apart from unset.
     */
    private int contentType;
    private int contentId;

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

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public int getContentId() {
        return contentId;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

}
