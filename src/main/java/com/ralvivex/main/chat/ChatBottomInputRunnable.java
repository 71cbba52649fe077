/*
 * When run, tells the input group's handler that the input line changed. The group's inputHandler
 * must already be set at that point.
 */
package com.ralvivex.main.chat;

class ChatBottomInputRunnable implements Runnable
{
    final ChatBottomInputGroup chatBottomInputGroup;

    ChatBottomInputRunnable(ChatBottomInputGroup chatbottominputgroup)
    {
        chatBottomInputGroup = chatbottominputgroup;
    }

    public void run()
    {
        chatBottomInputGroup.inputHandler.onLineChanged();
    }
}
