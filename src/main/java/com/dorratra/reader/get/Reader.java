/*
 * Static helpers that turn page navigation and playback requests into events posted on the default
 * EventBus. Callers therefore need no reference to whatever handles the page.
 */
package com.dorratra.reader.get;

import com.dorratra.reader.model.AutoPlayEvent;
import com.dorratra.reader.model.GoToPageEvent;
import com.dorratra.reader.model.NextPageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 翻页
 **/

public class Reader {

    /**
     * 翻页
     */
    public static void goToPage(String page,int direction) {
        EventBus.getDefault().post(new GoToPageEvent(page,direction));
    }


    public static void nextPage(String page) {
        EventBus.getDefault().post(new NextPageEvent(page));
    }

    public static void playAllSound(String page,int time) {
        EventBus.getDefault().post(new AutoPlayEvent(page,time));
    }

    /**
     * Replay is sent as a GoToPageEvent for the same page with direction 0.
     */
    public static void rePlay(String page) {
        EventBus.getDefault().post(new GoToPageEvent(page,0));
    }
}
