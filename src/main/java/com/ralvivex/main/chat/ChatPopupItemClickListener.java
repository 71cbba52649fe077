/*
 * Handles a choice in a message's pop menu. It runs the chosen item's listener with the position
 * and message captured when the menu opened, then closes the menu.
 */
package com.ralvivex.main.chat;

import android.view.View;
import android.widget.AdapterView;

class ChatPopupItemClickListener implements AdapterView.OnItemClickListener
{

    final ChatPanel panel;
    final int position;
    final MessageInfo message;

    ChatPopupItemClickListener(ChatPanel chatpanel, int i, MessageInfo messageinfo)
    {
        panel = chatpanel;
        position = i;
        message = messageinfo;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // The row index picks the entry from the panel's popMenuItems, so the menu rows must be in
        // the same order as that list.
        PopMenuItem popmenuitem = panel.popMenuItems.get(i);
        if(popmenuitem.getListener() != null)
            popmenuitem.getListener().onResult(position, message);
        // The menu closes even when the chosen item has no listener.
        panel.popMenu.dismiss();
    }
}
