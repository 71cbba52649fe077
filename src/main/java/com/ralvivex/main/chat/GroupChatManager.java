package com.ralvivex.main.chat;

import com.tencent.imsdk.IMService;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class group's chat: the open group conversation, its messages (messageProvider), sending,
 * paging back through history, the group's information, members and join requests. Results come
 * back through ResultCallback2 and the listeners.
 */
public class GroupChatManager {
    private static final GroupChatManager INSTANCE = new GroupChatManager();

    TIMConversation conversation;
    TIMConversationExt conversationExt;
    ChatProvider messageProvider;
    ChatEventListener messageListener;
    ChatEventListener listener;
    boolean sendingMessage;
    boolean loadingMessages;
    boolean hasMoreMessages = true;
    List groupMembers = new ArrayList();
    final List<Object> pendencyList = new ArrayList<>();
    long nextStartTimestamp;
    private String groupId = "";
    private EndFragmentCallback2 groupInfo;
    private int state;
    private int pageIndex;

    /** New messages of the open group that it does not show yet (others' messages) are added to it. */
    private final TIMMessageListener newMessages = messages -> {
        for (TIMMessage message : messages) {
            if (messageProvider == null || message.getConversation() == null || !groupId.equals(message.getConversation().getPeer())) {
                continue;
            }
            boolean shown = false;
            for (MessageInfo info : messageProvider.getDataSource()) {
                shown |= message.getMsgId().equals(info.getMsgId());
            }
            if (!shown) {
                messageProvider.addMessageList(MessageInfoUtil.convertMessages(Collections.singletonList(message), true, groupId), false);
            }
        }
        return false;
    };

    public static GroupChatManager getInstance() {
        return INSTANCE;
    }

    /** Opens the group's conversation; its messages start empty. */
    public void setCurrentChatInfo(String groupId) {
        TIMManager.getInstance().addMessageListener(newMessages);
        this.groupId = groupId;
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        conversationExt = new TIMConversationExt(conversation);
        messageProvider = new ChatProvider();
        hasMoreMessages = true;
        loadingMessages = false;
        sendingMessage = false;
        pageIndex = 0;
        groupMembers = new ArrayList();
        pendencyList.clear();
        nextStartTimestamp = 0;
    }

    public void destroyChat() {
        TIMManager.getInstance().removeMessageListener(newMessages);
        conversation = null;
        conversationExt = null;
        messageProvider = null;
        messageListener = null;
        listener = null;
    }

    public ChatProvider getMessageProvider() {
        return messageProvider;
    }

    public void setMessageListener(ChatEventListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setGroupListener(ChatEventListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the message into the open group; without one the callback hears the IM error. The callback hears
     * of success twice, as its callers count it: once the message is in the list, and again once it is sent.
     */
    public void sendMessage(MessageInfo message, ResultCallback2 callback) {
        if (conversation == null) {
            message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
            if (callback != null) {
                callback.onError("GroupChatManager", IMService.ERR_NOT_LOGGED_IN, "no group conversation open");
            }
            return;
        }
        message.setPeer(groupId);
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (messageProvider != null) {
            messageProvider.addMessageInfo(message);
            if (callback != null) {
                callback.onSuccess(messageProvider);
            }
        }
        sendingMessage = true;
        new GroupSendRunnable(this, message, callback).run();
    }

    /** The next older page of messages, before lastMessage (null: the newest page). */
    public void loadChatMessages(MessageInfo lastMessage, ResultCallback2 callback) {
        if (conversationExt == null || loadingMessages || !hasMoreMessages) {
            return;
        }
        loadingMessages = true;
        TIMMessage last = lastMessage == null ? null : lastMessage.getMessage();
        conversationExt.getMessage(20, last, new GroupMessageCallback(this, callback, pageIndex++, groupId));
    }

    /** The group's information, then its members; the callback gets the information. */
    public void loadGroupInfo(String groupId, ResultCallback2 callback) {
        GroupManagerHelper.fetchGroupPublicInfo(Collections.singletonList(groupId),
                new GroupInfoCallback(this, new GroupChatInfoCallback(this, groupId, callback)));
    }

    public void loadGroupMembersRemote(String groupId, ResultCallback2 callback) {
        GroupManagerHelper.getGroupMembers(groupId, new GroupMembersCallback(this, callback));
    }

    /** Join requests after the last page asked for; the callback gets how many are pending. */
    public void loadPendency(ResultCallback2 callback) {
        GroupManagerHelper.fetchGroupPendencyList((int) nextStartTimestamp, new PendencyListCallback(this, callback));
    }

    public EndFragmentCallback2 getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(EndFragmentCallback2 groupInfo) {
        this.groupInfo = groupInfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static EndFragmentCallback2 toGroupInfo(TIMGroupDetailInfo detail) {
        EndFragmentCallback2 info = new EndFragmentCallback2();
        info.setGroupId(detail.getGroupId());
        info.setGroupName(detail.getGroupName());
        info.setOwner(detail.getGroupOwner());
        info.setNotice(detail.getGroupNotification());
        info.setFaceUrl(detail.getFaceUrl());
        info.setMemberCount(detail.getMemberNum());
        return info;
    }

    /** A member as the member list shows it (the IM member with its name card). */
    public static TIMGroupMemberInfo toMemberInfo(TIMGroupMemberInfo member) {
        TIMGroupMemberInfo info = new TIMGroupMemberInfo(member.getUser());
        info.setNameCard(member.getNameCard());
        info.setRole(member.getRole());
        return info;
    }
}
