/*
 * Read-only record for one page element: order, key, type, caption, content, media references,
 * level and background, plus layout fields such as size, margin, position, zOrder, style, tag,
 * visible and parent. Every field except scale is an object type that reads null when unset. scale
 * is a primitive float and reads 0.0 instead.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 页面数据
 */
public class PageData {

    /**
     * order and level are boxed Integers, so sorting elements by unboxing getOrder throws
     * NullPointerException on any element that lacks one.
     */
    private Integer order;
    private String key;
    private String type;
    private String caption;
    /**
     * Primitive float, so it is never null. When unset it reads 0.0, and multiplying a size by it
     * then gives 0.
     */
    private float scale;
    private String content;
    private String extra;
    private String image;
    private String sound;
    private Integer level;
    private String background;

    public String getKey() {
        return key;
    }

    public String getCaption() {
        return caption;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Integer getOrder() {
        return order;
    }

    public String getExtra() {
        return extra;
    }

    public float getScale() {
        return scale;
    }

    public String getImage() {
        return image;
    }

    public String getSound() {
        return sound;
    }

    public Integer getLevel() {
        return level;
    }

    public String getBackground() {
        return background;
    }

    // ---- the fields the widget parser reads
    private String name;
    private String source;
    /**
     * size, margin and position are single raw Strings, and this class does no parsing of their
     * contents.
     */
    private String size;
    private String margin;
    private String position;
    /**
     * zOrder and visible are boxed Integers that can be null, unlike a primitive int flag.
     */
    private Integer zOrder;
    private String style;
    private String tag;
    private Integer visible;
    private String parent;

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getSize() {
        return size;
    }

    public String getMargin() {
        return margin;
    }

    public String getPosition() {
        return position;
    }

    public Integer getZOrder() {
        return zOrder;
    }

    public String getStyle() {
        return style;
    }

    public String getTag() {
        return tag;
    }

    public Integer getVisible() {
        return visible;
    }

    public String getParent() {
        return parent;
    }
}
