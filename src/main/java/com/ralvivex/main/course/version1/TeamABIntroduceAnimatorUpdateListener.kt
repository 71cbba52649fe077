/*
 * Animates the team A and B intro views together. On each frame the animator's current Float value
 * is applied to both views' scaleX, scaleY and alpha, so the two always match in size and opacity.
 * A value that is not a Float changes nothing.
 */
package com.ralvivex.main.course.version1

import android.animation.ValueAnimator
import android.widget.ImageView

class TeamABIntroduceAnimatorUpdateListener(private val teamAView: ImageView,
                                            private val teamBView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator?) {
        val value = animator?.animatedValue
        if (value is Float) {
            teamAView.scaleX = value
            teamAView.scaleY = value
            teamBView.scaleX = value
            teamBView.scaleY = value
            teamAView.alpha = value
            teamBView.alpha = value
        }
    }
}
