/*
 * Passes the chat list's scroll events to the panel, which decides how to react.
 */
package com.ralvivex.main.chat;

class ChatListScrollListener implements ChatListView.ScrollListener
{

    final ChatPanel panel;

    ChatListScrollListener(ChatPanel chatpanel)
    {
        panel = chatpanel;
    }

    public void onListScrolled()
    {
        panel.handleListScrolled();
    }
}
