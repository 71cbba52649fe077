package com.ralvivex.main.chat;

import android.os.Handler;
import android.os.Looper;

public class ChatUiHandler
{

    private static ChatUiHandler instance = new ChatUiHandler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ChatUiHandler()
    {
    }

    /**
     * The one instance, which runs the chat's UI work on the main thread.
     */
    public static ChatUiHandler getInstance()
    {
        return instance;
    }

    public void post(Runnable runnable)
    {
        handler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long l)
    {
        return handler.postDelayed(runnable, l);
    }
}
