/*
 * After the feedback delay, this runnable removes the medal and calls the callback's end.
 */
package com.ralvivex.main.course.version1

import android.view.ViewGroup

class YesOrNoMedalRunnable(private val outer: YesOrNoEndCallback) : Runnable{
    override fun run() {
        // It stops early only when the weakly held view still exists but is detached. If the
        // reference is cleared, it proceeds anyway.
        if(outer.courseWareView.weak.get() != null){
            val group: ViewGroup? = outer.courseWareView.weak.get()
            if(group == null || !group.isAttachedToWindow){
                return
            }
        }
        outer.courseWareView.removeMedal()
        outer.callBack?.end()
    }
}
