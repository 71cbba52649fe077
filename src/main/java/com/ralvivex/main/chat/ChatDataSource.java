/*
 * Supplies the chat's list of messages and accepts the adapter that displays them.
 */
package com.ralvivex.main.chat;

import java.util.List;

public interface ChatDataSource
{

    public abstract List<MessageInfo> getDataSource();

    public abstract void setAdapter(IChatAdapter ichatadapter);
}
