package com.ralvivex.main.chat;

import android.text.TextUtils;

import com.jalmetro.common.utils.Preference;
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
import java.util.Collections;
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

    /** When the IM user is not the signed-in reader (another reader signed in since), logs the reader in. */
    public static void checkGroupState(TIMCallBack timcallback)
    {
        if(String.valueOf(Preference.getInstance().getUserId()).equals(TIMManager.getInstance().getLoginUser()))
        {
            if(timcallback != null)
                timcallback.onSuccess();
        } else
        {
            refreshGroups(timcallback);
        }
    }

    /** Runs the wrapped request (its onSuccess) once someone is logged in to IM, logging in first if need be. */
    public static void clearGroupCallBack(TIMCallBack timcallback)
    {
        if(isLoggedIn())
            timcallback.onSuccess();
        else
            refreshGroups(timcallback);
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
        clearGroupCallBack(new AfterLogIn(timvaluecallback, () -> TIMGroupManager.getInstance().createGroup("Public", s, s1, timvaluecallback)));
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
        clearGroupCallBack(new AfterLogIn(timcallback, () -> TIMGroupManager.getInstance().applyJoinGroup(s, s1, timcallback)));
    }

    /**
     * The int is passed as the pendency timestamp, and each page asks for up to 200 entries.
     */
    public static void fetchGroupPendencyList(int i, TIMValueCallBack<TIMGroupPendencyListGetSucc> timvaluecallback)
    {
        TIMGroupPendencyGetParam timgrouppendencygetparam = new TIMGroupPendencyGetParam();
        timgrouppendencygetparam.setTimestamp((long)i);
        timgrouppendencygetparam.setNumPerPage(200L);
        clearGroupCallBack(new AfterLogIn(timvaluecallback, () -> TIMGroupManagerExt.getInstance().getGroupPendencyList(timgrouppendencygetparam, timvaluecallback)));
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
        clearGroupCallBack(new AfterLogIn(timvaluecallback, () -> TIMGroupManagerExt.getInstance().getGroupMembers(s, timvaluecallback)));
    }

    /**
     * Asks to join group s, s1 being the reason sent with the request. The IM service answers
     * 10013 when the user is a member already.
     */
    public static void changeGroupOwner(String s, String s1, TIMCallBack timcallback)
    {
        fetchGroupName(s, s1, timcallback);
    }

    /**
     * Lets user s1 into group s (an approved application) if not in yet, then gives them role i (200 member,
     * 300 admin).
     */
    public static void inviteGroupMembers(String s, String s1, int i, TIMCallBack timcallback)
    {
        clearGroupCallBack(new AfterLogIn(timcallback, () -> TIMGroupManagerExt.getInstance().inviteGroupMember(s, Collections.singletonList(s1), new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            public void onError(int code, String desc)
            {
                timcallback.onError(code, desc);
            }

            public void onSuccess(List<TIMGroupMemberResult> results)
            {
                if(results.get(0).getResult() == 0)
                {
                    timcallback.onError(10038, "the group is full");
                    return;
                }
                // a newcomer is a plain member already
                if(results.get(0).getResult() == 1 && i == 200)
                {
                    timcallback.onSuccess();
                    return;
                }
                TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(s, s1);
                param.setRoleType(i);
                TIMGroupManagerExt.getInstance().modifyMemberInfo(param, timcallback);
            }
        })));
    }

    /**
     * Logged in means the SDK reports a non-empty login user; a null user counts as not logged in.
     */
    public static boolean isLoggedIn()
    {
        return !TextUtils.isEmpty(TIMManager.getInstance().getLoginUser());
    }

    /** Quits every group the IM user is in. */
    public static void leaveAllGroups()
    {
        fetchGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
            public void onError(int code, String desc)
            {
            }

            public void onSuccess(List<TIMGroupBaseInfo> groups)
            {
                for(TIMGroupBaseInfo group : groups)
                    TIMGroupManager.getInstance().quitGroup(group.getGroupId(), null);
            }
        });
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

    /** The IM log-in: the signed-in reader's id with their IM signature. */
    public static void refreshGroups(TIMCallBack timcallback)
    {
        Preference preference = Preference.getInstance();
        TIMManager.getInstance().login(String.valueOf(preference.getUserId()), preference.getUserSig(), timcallback);
    }

    /** Logs out of IM and closes the open group chat (the reader has signed out). */
    public static void resetGroupCache()
    {
        TIMManager.getInstance().logout(null);
        GroupChatManager.getInstance().destroyChat();
    }

    /** Sets the IM user's name card in group s to s1. */
    public static void setGroupName(String s, String s1, TIMCallBack timcallback)
    {
        clearGroupCallBack(new AfterLogIn(timcallback, () -> {
            TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(s, TIMManager.getInstance().getLoginUser());
            param.setNameCard(s1);
            TIMGroupManagerExt.getInstance().modifyMemberInfo(param, timcallback);
        }));
    }

    /** The class nickname screen's save: the IM user's name card in group s becomes s1. */
    public static void setGroupNotice(String s, String s1, TIMCallBack timcallback)
    {
        setGroupName(s, s1, timcallback);
    }

    /** Sets group s's introduction (the label it was created with) to s1. */
    public static void updateGroupInfo(String s, String s1, TIMCallBack timcallback)
    {
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(s);
        param.setIntroduction(s1);
        modifyGroupInfo2(param, timcallback);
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

    /** A request run once IM is logged in; a failed log-in reaches the request's callback. */
    static final class AfterLogIn implements TIMCallBack
    {
        final Object callBack;
        final Runnable request;

        AfterLogIn(Object callBack, Runnable request)
        {
            this.callBack = callBack;
            this.request = request;
        }

        public void onError(int i, String s)
        {
            if(callBack instanceof TIMCallBack)
                ((TIMCallBack)callBack).onError(i, s);
            else if(callBack instanceof TIMValueCallBack)
                ((TIMValueCallBack)callBack).onError(i, s);
        }

        public void onSuccess()
        {
            request.run();
        }
    }
}
