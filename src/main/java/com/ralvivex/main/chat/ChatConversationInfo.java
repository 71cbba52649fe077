/*
 * Holds a conversation's identifier, its display title and its IM conversation type. Each field
 * stays null until its setter is called.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMConversationType;

public class ChatConversationInfo
{

    private String identifier;
    private String title;
    /**
     * The kind of IM conversation that the identifier belongs to.
     */
    private TIMConversationType type;

    public ChatConversationInfo()
    {
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public String getTitle()
    {
        return title;
    }

    public TIMConversationType getType()
    {
        return type;
    }

    public void setIdentifier(String s)
    {
        identifier = s;
    }

    public void setTitle(String s)
    {
        title = s;
    }

    public void setType(TIMConversationType timconversationtype)
    {
        type = timconversationtype;
    }
}
