package com.ralvivex.main.chat;

/** A chat list adapter that a ChatDataSource tells of changes. */
public interface IChatAdapter {
    void notifyDataSourceChanged();
}
