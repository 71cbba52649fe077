/*
 * A click on the chat list itself closes every panel of the bottom input.
 */
package com.ralvivex.main.chat;

class ChatListClickListener implements ChatListView.ClickListener
{

    final ChatPanel panel;

    ChatListClickListener(ChatPanel chatpanel)
    {
        panel = chatpanel;
    }

    public void onClick()
    {
        panel.bottomInput.hideAllPanels();
    }
}
