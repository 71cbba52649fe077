package com.evtaza.hkclass.ui.pass

import java.lang.ref.WeakReference
import permissions.dispatcher.a_2

class PassFragmentPermissionRequest internal constructor(target: PassFragment) :
    a_2 {
    private val weakTarget: WeakReference<PassFragment>?

    override fun a() {
        // Does nothing if the fragment has already been collected.
        val target: PassFragment = weakTarget?.get() ?: return
        target.requestPermissions(
            RECORD_PERMISSIONS,
            1
        )
    }

    init {
        weakTarget = WeakReference(target)
    }
}
