package com.ralvivex.main.chat;

public class ChatUiHandler
{

    private static ChatUiHandler instance;

    public ChatUiHandler()
    {
    }

    /**
     * Returns the static field as it stands; no instance is created here.
     */
    public static ChatUiHandler getInstance()
    {
        return instance;
    }

    public void post(Runnable runnable)
    {
        throw null;
    }

    public boolean postDelayed(Runnable runnable, long l)
    {
        throw null;
    }
}
