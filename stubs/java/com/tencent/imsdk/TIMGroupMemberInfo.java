// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
package com.tencent.imsdk;

import java.io.Serializable;

public class TIMGroupMemberInfo implements Serializable {
    private String user = "";
    private String nameCard = "";
    private int role;
    long joinTime;

    public TIMGroupMemberInfo() {
    }

    public TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public String toString() {
        return "TIMGroupMemberInfo{" + user + "}";
    }
}
