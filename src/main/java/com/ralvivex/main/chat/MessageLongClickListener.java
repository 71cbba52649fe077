/*
 * Binds one chat item's position and message so that a long press reports them to the adapter's
 * itemClickListener.
 */
package com.ralvivex.main.chat;

import android.view.View;

class MessageLongClickListener implements View.OnLongClickListener {

    ChatAdapter adapter;
    int position;
    MessageInfo message;

    MessageLongClickListener(ChatAdapter adapter, int position, MessageInfo message) {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.itemClickListener.onItemClick(v,position,message);
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
