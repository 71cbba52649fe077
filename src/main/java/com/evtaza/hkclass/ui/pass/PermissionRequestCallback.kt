package com.evtaza.hkclass.ui.pass

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class PermissionRequestCallback(target: PassVideoRecordFragment) : PermissionRequest {
    /**
     * Held weakly so a pending request does not keep the fragment alive. If it has been collected,
     * proceed() does nothing.
     */
    private val targetRef: WeakReference<PassVideoRecordFragment> = WeakReference(target)

    override fun proceed() {
        val target = targetRef.get() ?: return
        target.requestPermissions(PERMISSIONS, 2)
    }

    override fun cancel() {
    }
}
