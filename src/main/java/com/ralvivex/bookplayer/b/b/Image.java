/*
 * Describes an image by code, name, url and size, plus target, action, repeat and type values. All
 * of them are exposed through getters only.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 图像
 */
public class Image {

    private String code;
    private String name;
    private String url;
    /**
     * Width and height are boxed Integers that may be null, so unboxing either one for arithmetic
     * without a check throws NullPointerException.
     */
    private Integer width;
    private Integer height;

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    // ---- the fields the widget parser reads
    private String target;
    private String action;
    /**
     * repeat and type are also boxed and follow the same null rule.
     */
    private Integer repeat;
    private Integer type;

    public String getTarget() {
        return target;
    }

    public String getAction() {
        return action;
    }

    public Integer getRepeat() {
        return repeat;
    }

    public Integer getType() {
        return type;
    }
}
