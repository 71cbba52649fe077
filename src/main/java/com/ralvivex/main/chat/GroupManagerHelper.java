package com.ralvivex.main.chat;

import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;

import java.util.ArrayList;
import java.util.List;

/**
 * Static wrappers over the group manager. When a user is logged in, fetch and modify calls go
 * straight to the SDK; otherwise the request is wrapped and handed to refreshGroups.
 */
public class GroupManagerHelper
{

    private static GroupMessageHolder messageHolder;

    public GroupManagerHelper()
    {
    }

    public static void checkGroupState(TIMCallBack timcallback)
    {
    }

    public static void clearGroupCallBack(TIMCallBack timcallback)
    {
    }

    /**
     * Delete, member removal and quit all go through clearGroupCallBack, which receives the
     * wrapped request as its callback.
     */
    /**
     * Creates a public group named s whose introduction is the label s1; the callback gets the new
     * group's id.
     */
    public static void createGroup(String s, String s1, TIMValueCallBack<String> timvaluecallback)
    {
        TIMGroupManager.getInstance().createGroup("Public", s, s1, timvaluecallback);
    }

    public static void deleteGroup(String s, TIMCallBack timcallback)
    {
        clearGroupCallBack(new DeleteGroupCallBack(timcallback, s));
    }

    public static void deleteGroupMembers(String s, ArrayList<String> arraylist, TIMValueCallBack<List<TIMGroupMemberResult>> timvaluecallback)
    {
        clearGroupCallBack(new DeleteGroupMembersCallBack(timvaluecallback, s, arraylist));
    }

    public static void fetchGroupDetailInfo(List<String> list, TIMValueCallBack<List<TIMGroupDetailInfo>> timvaluecallback)
    {
        if(!isLoggedIn())
        {
            refreshGroups(new FetchGroupDetailCallBack(list, timvaluecallback));
            return;
        } else
        {
            TIMGroupManagerExt.getInstance().getGroupInfo(list, (TIMValueCallBack) timvaluecallback);
            return;
        }
    }

    public static void fetchGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> timvaluecallback)
    {
        if(!isLoggedIn())
        {
            refreshGroups(new FetchGroupListCallBack(timvaluecallback));
            return;
        } else
        {
            TIMGroupManagerExt.getInstance().getGroupList(timvaluecallback);
            return;
        }
    }

    /**
     * Applies to join group s with the reason s1; a group open to all lets the user in at once.
     */
    public static void fetchGroupName(String s, String s1, TIMCallBack timcallback)
    {
        TIMGroupManager.getInstance().applyJoinGroup(s, s1, timcallback);
    }

    /**
     * The int is passed as the pendency timestamp, and each page asks for up to 200 entries.
     */
    public static void fetchGroupPendencyList(int i, TIMValueCallBack<TIMGroupPendencyListGetSucc> timvaluecallback)
    {
        TIMGroupPendencyGetParam timgrouppendencygetparam = new TIMGroupPendencyGetParam();
        timgrouppendencygetparam.setTimestamp((long)i);
        timgrouppendencygetparam.setNumPerPage(200L);
        TIMGroupManagerExt.getInstance().getGroupPendencyList(timgrouppendencygetparam, timvaluecallback);
    }

    public static void fetchGroupPublicInfo(List<String> list, TIMValueCallBack<List<TIMGroupDetailInfo>> timvaluecallback)
    {
        if(!isLoggedIn())
        {
            refreshGroups(new FetchGroupPublicInfoCallBack(list, timvaluecallback));
            return;
        } else
        {
            TIMGroupManagerExt.getInstance().getGroupInfo(list, (TIMValueCallBack) timvaluecallback);
            return;
        }
    }

    public static void getGroupMembers(String s, TIMValueCallBack<List<TIMGroupMemberInfo>> timvaluecallback)
    {
    }

    /**
     * Asks to join group s, s1 being the reason sent with the request. The IM service answers
     * 10013 when the user is a member already.
     */
    public static void changeGroupOwner(String s, String s1, TIMCallBack timcallback)
    {
        com.tencent.imsdk.TIMGroupManager.getInstance().applyJoinGroup(s, s1, timcallback);
    }

    public static void inviteGroupMembers(String s, String s1, int i, TIMCallBack timcallback)
    {
    }

    /**
     * Logged in means the SDK reports a non-empty login user; a null user counts as not logged in.
     */
    public static boolean isLoggedIn()
    {
        return !TextUtils.isEmpty(TIMManager.getInstance().getLoginUser());
    }

    public static void leaveAllGroups()
    {
    }

    public static void modifyGroupInfo2(TIMGroupManagerExt.ModifyGroupInfoParam modifygroupinfoparam, TIMCallBack timcallback)
    {
        if(!isLoggedIn())
        {
            refreshGroups(new ModifyGroupInfoCallBack(modifygroupinfoparam, timcallback));
            return;
        } else
        {
            TIMGroupManagerExt.getInstance().modifyGroupInfo(modifygroupinfoparam, timcallback);
            return;
        }
    }

    public static void quitGroup(String s, TIMCallBack timcallback)
    {
        clearGroupCallBack(new QuitGroupCallBack(timcallback, s));
    }

    public static void refreshGroups(TIMCallBack timcallback)
    {
    }

    public static void resetGroupCache()
    {
    }

    public static void setGroupName(String s, String s1, TIMCallBack timcallback)
    {
    }

    public static void setGroupNotice(String s, String s1, TIMCallBack timcallback)
    {
    }

    public static void updateGroupInfo(String s, String s1, TIMCallBack timcallback)
    {
    }

    public static GroupMessageHolder getMessageHolder()
    {
        return messageHolder;
    }

    /**
     * A single shared holder, so setting it replaces the previous one for every caller.
     */
    public static void setMessageHolder(GroupMessageHolder groupmessageholder)
    {
        messageHolder = groupmessageholder;
    }

    public static class GroupMessageHolder
    {
        /** The chat message whose picture the preview screen shows. */
        public TIMMessage message;

        public MessageInfo getMessageInfo()
        {
            List<MessageInfo> infos = MessageInfoUtil.convertMessages(java.util.Collections.singletonList(message), true, "");
            return infos.isEmpty() ? null : infos.get(0);
        }
    }
}
