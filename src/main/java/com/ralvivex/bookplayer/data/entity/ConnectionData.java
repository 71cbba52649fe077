package com.ralvivex.bookplayer.data.entity;

/**
 * A touch area of the page: from its start point to its end point (json points), on a node, and
 * the link whose events it fires.
 */
public class ConnectionData {
    private String start;
    private String end;
    private String nodeName;
    private String linkName;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getLinkName() {
        return linkName;
    }
}
