/*
 * Restarts reading from the beginning. It flags the session for reporting, clears the word count
 * and play tracker, and stamps a new start time. It then jumps the player control to page 0 or, if
 * there is no player control, replays through Reader by player name.
 */
package com.ralvivex.main.shop.view

import android.view.View
import com.ralvivex.bookplayer.b.PlayTracker
import com.dorratra.reader.get.Reader
import com.dorratra.reader.get.ReaderHelp

internal class ReplayClickListener(private val fragment: EndPageFragment) : View.OnClickListener {


    override fun onClick(v: View?) {
        fragment.setShouldReport(true)
        ReaderHelp.getInstance().clearWord()
        PlayTracker.getInstance().clear()
        ReaderHelp.getInstance().setStartTime(System.currentTimeMillis())
        if (fragment.getPlayerControl() != null) {
            fragment.getPlayerControl()?.goToPage(0);
        } else {
            Reader.rePlay(fragment.playerName)
        }

    }

}
