// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupAddOpt;

public class TIMGroupBaseInfo {
    String groupId = "";
    String groupName = "";
    String groupOwner = "";
    String groupNotification = "";
    String groupIntroduction = "";
    String groupType = "";
    String faceUrl = "";
    TIMGroupAddOpt addOption = TIMGroupAddOpt.TIM_GROUP_ADD_AUTH;
    long createTime;
    long joinTime;
    int role;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public String getGroupNotification() {
        return groupNotification;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public TIMGroupAddOpt getAddOption() {
        return addOption;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public int getRole() {
        return role;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + groupId + ", " + groupName + "}";
    }
}
