/*
 * Callback interface with a no-argument empty() signal and an onEvent that takes a PageDirector.
 */
package com.ralvivex.bookplayer.a;

import com.ralvivex.bookplayer.control.PageDirector;

/**
 * 播放事件接收器
 */
public interface PlayerListener {

    void empty();

    void onEvent(PageDirector event);
}
