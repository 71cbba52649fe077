/*
 * Links the bottom input group to the chat panel. A change of input line is passed on to the
 * panel, and hiding is ignored.
 */
package com.ralvivex.main.chat;

class ChatBottomInputListener implements ChatBottomInputGroup.InputHandler
{

    final ChatPanel panel;

    ChatBottomInputListener(ChatPanel chatpanel)
    {
        panel = chatpanel;
    }

    public void onHidden()
    {
    }

    public void onLineChanged()
    {
        panel.handleInputLineChanged();
    }
}
