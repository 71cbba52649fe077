/*
 * Lets a rationale UI resume the recording permission request. proceed asks PassFragment for
 * RECORD_PERMISSIONS with code 1, and cancel does nothing.
 */
package com.evtaza.hkclass.ui.pass

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

class PassFragmentPermissionRequest internal constructor(target: PassFragment) :
    PermissionRequest {
    private val weakTarget: WeakReference<PassFragment>?

    override fun proceed() {
        // The fragment is held weakly, so proceed does nothing once it is gone.
        val target: PassFragment = weakTarget?.get() ?: return
        target.requestPermissions(
            RECORD_PERMISSIONS,
            1
        )
    }

    override fun cancel() {
    }

    init {
        weakTarget = WeakReference(target)
    }
}
