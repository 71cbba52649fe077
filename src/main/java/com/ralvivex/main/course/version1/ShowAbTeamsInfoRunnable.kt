/*
 * Shows the A/B team info panel for the time carried by the question, provided the activity is
 * still alive.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.m.BaseQuesetion

internal class ShowAbTeamsInfoRunnable(private val handler: CourseLiveActivity.MessageHandler,private val question: BaseQuesetion) :Runnable {

    override fun run() {
        if (handler.activity.weakCourseLiveActivity.get() != null && handler.activity.weakCourseLiveActivity.get()?.isDestroyed == false) {
            // The question must be a SystemMessage, or this cast throws.
            handler.activity.teamControl.show_ABTeamsInfo((question as SystemMessage).time)
        }
    }
}
