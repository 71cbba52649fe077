package com.evtaza.hkclass.ui.user.feedback

import permissions.dispatcher.a_2
import java.lang.ref.WeakReference

internal class FeedbackPermissionRequest(target: FeedbackFragment) : a_2 {
    private val weakTarget: WeakReference<FeedbackFragment> = WeakReference(target)
    override fun a() {
        // A weak reference lets the fragment be collected; if it is gone, nothing is requested.
        val target: FeedbackFragment = weakTarget.get() ?: return
        target.requestPermissions(PERMISSIONS, 0)
    }

}
