/*
 * Handles the result of fetching one page of group messages for GroupChatManager. It clears the
 * loading flag and stops if the message provider is gone. It acknowledges reads when pageIndex is
 * above 0. A page of fewer than 10 messages marks the end of the history. The rest of the page is
 * reversed, converted and added to the provider, and then the caller is notified.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.log.QLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class GroupMessageCallback implements TIMValueCallBack<List<TIMMessage>> {
  final ResultCallback2 callback;
  final GroupChatManager handler;
  final String groupId;
  final int pageIndex;

  GroupMessageCallback(GroupChatManager manager, ResultCallback2 callback, int pageIndex, String groupId) {
    handler = manager;
    this.callback = callback;
    this.pageIndex = pageIndex;
    this.groupId = groupId;
  }

  @Override
  public void onSuccess(List<TIMMessage> list) {
    // Cleared before the provider check, so a later load is not blocked even when this result is
    // dropped.
    handler.loadingMessages = false;
    if (handler.messageProvider == null) {
      return;
    }
    if (pageIndex > 0) {
        handler.conversationExt.setReadMessage(null, new ReadMessageAckCallback(this));
    }
    // For example, 7 messages set hasMoreMessages to false and stop further paging.
    if (list.size() < 10) {
      handler.hasMoreMessages = false;
    }
    List<TIMMessage> tmp = new ArrayList<>(list);
    // Reverses a copy, so the list handed in by the SDK is left untouched.
    Collections.reverse(tmp);
    handler.messageProvider.addMessageList(MessageInfoUtil.convertMessages(tmp, true, groupId), true);
    callback.onSuccess(handler.messageProvider);
  }

  @Override
  public void onError(int code, String desc) {
    callback.onError("GroupChatManager", code, desc);
    handler.loadingMessages = false;
    QLog.e("GroupChatManager", "group getMessage failed, code: " + code + "|desc: " + desc);
  }
}
