/*
 * Holds the strings key, value, linkName and nodeName, with getters only. Nothing in the class
 * writes these fields, so on a plain new instance every getter returns null.
 */
package com.ralvivex.bookplayer.b.b;

/**
 * 属性
 */
public class Attribute {

    private String key;
    private String value;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    // ---- the fields the widget parser reads
    private String linkName;
    private String nodeName;

    public String getLinkName() {
        return linkName;
    }

    public String getNodeName() {
        return nodeName;
    }
}
