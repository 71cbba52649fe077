/*
 * When the animation ends, sets the activity's page position to one below the position given at
 * construction, so 3 gives 2. The other callbacks do nothing.
 */
package com.ralvivex.main.mvp.activity

import android.animation.Animator

class LessonAnimatorListener(private val activity: EveryDayLessonRecordActivity, private val position: Int) : Animator.AnimatorListener {


    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.pagePosition = position - 1
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
