/*
 * Runnable that tells a PopMenuAdapter its data changed, so the notification can be posted to a
 * handler.
 */
package com.ralvivex.main.chat;

class NotifyDataChangedTask implements Runnable {
    final PopMenuAdapter adapter;

    NotifyDataChangedTask(PopMenuAdapter popmenuadapter) {
        super();
        adapter = popmenuadapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
