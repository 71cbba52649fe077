/*
 * A data holder that extends BaseInfoBean. Every field has a plain getter and setter with no
 * checks, and the strings start empty rather than null.
 */
package com.ralvivex.main.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat group's information as the chat screen shows it: id, name, owner, notice, member count,
 * its members once loaded, and whether the conversation is pinned to the top.
 */
public class EndFragmentCallback2 extends BaseInfoBean {
    private String groupId = "";
    private String groupName = "";
    private String owner = "";
    private String notice = "";
    private String faceUrl = "";
    /**
     * Stored separately and not derived from members, so the two can differ until the members are
     * loaded.
     */
    private long memberCount;
    private boolean top;
    /**
     * Holds untyped objects and starts empty. setMembers replaces the list itself, so a caller can
     * set it to null.
     */
    private List<Object> members = new ArrayList<>();

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public long getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public List<Object> getMembers() {
        return members;
    }

    public void setMembers(List<Object> members) {
        this.members = members;
    }
}
