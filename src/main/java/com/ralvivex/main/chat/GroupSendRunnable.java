/*
 * Sends the wrapped message through the manager's conversation when run; GroupSendCallback
 * receives the outcome and reads these fields.
 */
package com.ralvivex.main.chat;

class GroupSendRunnable implements Runnable {
    final ResultCallback2 callback;
    final MessageInfo message;
    final GroupChatManager manager;

    GroupSendRunnable(GroupChatManager chatManager, MessageInfo message, ResultCallback2 callback) {
        manager = chatManager;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.conversation.sendMessage(message.getMessage(), new GroupSendCallback(this));
    }
}
