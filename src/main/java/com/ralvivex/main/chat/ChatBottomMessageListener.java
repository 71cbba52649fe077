/*
 * Passes each message that the bottom input group sends to the chat panel's sendMessage.
 */
package com.ralvivex.main.chat;

class ChatBottomMessageListener implements ChatBottomInputGroup.MsgHandler
{

    final ChatPanel panel;

    ChatBottomMessageListener(ChatPanel chatpanel)
    {
        panel = chatpanel;
    }

    public void onSend(MessageInfo messageinfo)
    {
        panel.sendMessage(messageinfo);
    }
}
