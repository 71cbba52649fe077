/*
 * Removes the medal and fires callBack.end. Both are skipped only when the weakly held view exists
 * but is detached; a cleared reference still goes ahead.
 */
package com.ralvivex.main.course.version1

class ShowAorBRunnable(private val showAorB: AorBEndCallback) : Runnable {
    override fun run() {
        if (showAorB.courseWareView.weak.get() != null) {
            if (showAorB.courseWareView.weak.get()?.isAttachedToWindow != true) {
                return
            }
        }
        showAorB.courseWareView.removeMedal()
        showAorB.callBack?.end()
    }
}
