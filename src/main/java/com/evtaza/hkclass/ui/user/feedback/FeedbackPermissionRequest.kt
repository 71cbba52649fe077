/*
 * Lets a permission prompt go ahead later for a fragment held only weakly, so a pending request
 * never keeps that fragment alive.
 */
package com.evtaza.hkclass.ui.user.feedback

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class FeedbackPermissionRequest(target: FeedbackFragment) : PermissionRequest {
    private val weakTarget: WeakReference<FeedbackFragment> = WeakReference(target)
    override fun proceed() {
        // If the fragment was collected, proceed asks nothing.
        val target: FeedbackFragment = weakTarget.get() ?: return
        target.requestPermissions(PERMISSIONS, 0)
    }

    override fun cancel() {
    }
}
