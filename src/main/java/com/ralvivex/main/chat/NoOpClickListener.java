/*
 * A click listener whose onClick does nothing, so clicks on views given it have no effect.
 */
package com.ralvivex.main.chat;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    ChatAdapter adapter;
    NoOpClickListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
