/*
 * Runs when a page fragment is shown. It makes sure the fragment receives EventBus events, then
 * fires the director's event for each page name using the fragment's frame, sound, image and
 * caption maps. Finally it posts a PlayerPagesReadyEvent carrying the player name.
 */
package com.ralvivex.bookplayer.fragment;

import com.ralvivex.bookplayer.control.PageDirector;
import com.ralvivex.bookplayer.control.SoundController;
import com.ralvivex.bookplayer.b.PlayerPagesReadyEvent;
import com.jalmetro.common.log.AppLog;

import org.greenrobot.eventbus.EventBus;

final class PageVisibleRunnable implements Runnable
{
    final PageFragment fragment;

    @Override
    public final void run()
    {
        // The isRegistered check keeps a repeat run from registering the fragment twice, which
        // EventBus rejects.
        if (!(EventBus.getDefault().isRegistered(fragment))) {
            EventBus.getDefault().register(fragment);
        }
        SoundController controller = fragment.getSoundController();
        AppLog.logDebug("show1",
                (controller == null ? null : controller.getPath())
                        + " setUserVisibleHint = " + fragment.getPageNames().size());
        for (String pageName : fragment.getPageNames())
        {
            PageDirector director = fragment.getDirector();
            if (director != null)
            {
                director.triggerEvent(pageName, null, fragment.getFrameMap(), fragment.getSoundMap(),
                        fragment.getImageMap(), fragment.getCaptionMap(),
                        fragment.getSkipEvents(), fragment.getTriggers());
            }
        }
        // Posted even when the director is null or there are no page names.
        EventBus.getDefault().post(new PlayerPagesReadyEvent(fragment.getPlayerName()));
    }

    PageVisibleRunnable(PageFragment fragment)
    {
        this.fragment = fragment;
    }
}
