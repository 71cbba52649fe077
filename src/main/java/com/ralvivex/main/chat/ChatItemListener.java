/*
 * Callbacks for a tap or a long press on a chat message. Each one receives the view, its position
 * and the message.
 */
package com.ralvivex.main.chat;

import android.view.View;

public interface ChatItemListener
{

    public abstract void onItemClick(View view, int i, MessageInfo messageinfo);

    public abstract void onItemLongClick(View view, int i, MessageInfo messageinfo);
}
