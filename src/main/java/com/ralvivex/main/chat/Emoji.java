/*
 * Holds one emoji: its bitmap, display width and height, description text and filter token, filled
 * through setters and read through getters.
 */
package com.ralvivex.main.chat;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 表情含有的基本元素
 *
 */
public class Emoji implements Serializable {

    private Bitmap icon; // 图片标识
    private int height; // 图片高度
    private int width; // 图片的宽度

    /**
     * Computed once when the class loads: 32 dp converted to pixels by ErrorReporter.dp2px.
     */
    private static final int deaultSize = ErrorReporter.dp2px(32); // 默认的图片大小
    private String desc; // 表情描述文字
    private String filter; // 类似[微笑]

    public String getDesc() {
        return desc;
    }

    public String getFilter() {
        return filter;
    }

    public int getHeight(){
        return height;
    }

    public Bitmap getIcon(){
        return icon;
    }

    public int getWidth(){
        return width;
    }

    {
        // Runs in every constructor, so both sizes start at the default until a setter changes
        // them.
        height = width = deaultSize;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
