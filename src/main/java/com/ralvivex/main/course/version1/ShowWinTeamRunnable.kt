/*
 * Shows the winning team for the time carried by the question, provided the activity is alive.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.m.BaseQuesetion

internal class ShowWinTeamRunnable(private val handler: CourseLiveActivity.MessageHandler,private val question: BaseQuesetion) :Runnable {

    override fun run() {
        val teamACoin = handler.activity.synchronization.teamACoin
        val teamBCoin = handler.activity.synchronization.teamBCoin
        if (handler.activity.weakCourseLiveActivity.get() != null && handler.activity.weakCourseLiveActivity.get()?.isDestroyed == false) {
            // Team A maps to red and wins ties: A 5 and B 5 gives red, A 4 and B 5 gives blue. The
            // question must be a SystemMessage, or the cast throws.
            handler.activity.teamControl.show_WinTeam((question as SystemMessage).time, (if (teamACoin >= teamBCoin) "red" else "blue"))
        }
    }
}
