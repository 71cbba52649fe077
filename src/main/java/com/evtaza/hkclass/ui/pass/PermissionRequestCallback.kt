package com.evtaza.hkclass.ui.pass

import permissions.dispatcher.a_2
import java.lang.ref.WeakReference

internal class PermissionRequestCallback(target: PassVideoRecordFragment) : a_2 {
    /**
     * Held weakly so a pending request does not keep the fragment alive. If it has been collected,
     * a() does nothing.
     */
    private val targetRef: WeakReference<PassVideoRecordFragment> = WeakReference(target)

    override fun a() {
        val target = targetRef.get() ?: return
        target.requestPermissions(PERMISSIONS, 2)
    }
}
