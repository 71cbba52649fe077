/*
 * Turns a tap on a chat message into the panel's pop menu for that message. Long presses do
 * nothing.
 */
package com.ralvivex.main.chat;

import android.view.View;

class ChatItemClickHandler implements ChatItemListener
{

    final ChatPanel panel;

    ChatItemClickHandler(ChatPanel chatpanel)
    {
        panel = chatpanel;
    }

    public void onItemClick(View view, int i, MessageInfo messageinfo)
    {
        // The message is read from the panel's adapter at the tapped position, not taken from the
        // messageinfo argument.
        panel.showItemPopMenu(i - 1, panel.messageAdapter.getItem(i), view);
    }

    public void onItemLongClick(View view, int i, MessageInfo messageinfo)
    {
    }
}
