/*
 * Receives the outcome of sending a group message prepared by GroupSendRunnable. Both paths clear
 * the manager's sending flag first and then return early if the provider is gone. Success sets
 * status 2, stores the server message id as the uuid, notifies the caller and updates the
 * provider. Failure notifies the caller, sets status 3 and updates the provider.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.log.QLog;

class GroupSendCallback implements TIMValueCallBack<TIMMessage> {
  final GroupSendRunnable sender;

  GroupSendCallback(GroupSendRunnable sender) {
    this.sender = sender;
  }

  @Override
  public void onSuccess(TIMMessage message) {
    QLog.i("GroupChatManager", "sendGroupMessage onSuccess");
    sender.manager.sendingMessage = false;
    if (sender.manager.messageProvider == null) {
      return;
    }
    sender.message.setStatus(2);
    // Replaces the local uuid with the id of the message actually sent.
    sender.message.setUuid(message.getMsgId());
    if (sender.callback != null) {
      sender.callback.onSuccess(sender.manager.messageProvider);
    }
    sender.manager.messageProvider.updateMessageInfo(sender.message);
  }

  @Override
  public void onError(int code, String desc) {
    QLog.i("GroupChatManager", "sendGroupMessage fail:" + code + "=" + desc);
    sender.manager.sendingMessage = false;
    if (sender.manager.messageProvider == null) {
      return;
    }
    if (sender.callback != null) {
      sender.callback.onError("GroupChatManager", code, desc);
    }
    sender.message.setStatus(3);
    sender.manager.messageProvider.updateMessageInfo(sender.message);
  }
}
