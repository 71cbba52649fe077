/*
 * Wraps a group join request from the Tencent IM SDK together with the display values derived from
 * it: an avatar URL, nickname, user name and request message.
 */
package com.ralvivex.main.m;

import com.ralvivex.main.chat.AvatarUrlProvider;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

public class GroupPendencyItemModel {

    private TIMGroupPendencyItem msg;
    /**
     * The string fields start empty, so the no-argument constructor gives non-null values.
     */
    private String avatar ="";
    private String nikeName="";
    private String userName="";
    private String requestMessage="";

    public GroupPendencyItemModel() {
    }

    public String getAvatar() {
        return avatar;
    }

    public TIMGroupPendencyItem getMsg() {
        return msg;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getRequestMessage() {
        return requestMessage;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMsg(TIMGroupPendencyItem msg) {
        this.msg = msg;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setRequestMessage(String requestMessage) {
        this.requestMessage = requestMessage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Gets the avatar from the sender and group id through AvatarUrlProvider, uses the sender as
     * the user name and sets the nickname to empty. A null msg throws NullPointerException at the
     * first call.
     */
    public GroupPendencyItemModel(TIMGroupPendencyItem msg) {
        this.avatar = AvatarUrlProvider.getAvatarUrl(msg.getFromUser(),msg.getGroupId());
        this.nikeName = "";
        this.userName = msg.getFromUser();
        this.requestMessage = msg.getRequestMsg();
        this.msg=msg;



    }
}
