package com.evtaza.hkclass.ui.setting

import permissions.dispatcher.a_2
import java.lang.ref.WeakReference

internal class ShowNeedPermissionRequest(target: SettingFragment) : a_2 {
    /**
     * Weak reference so a pending rationale does not keep a destroyed fragment alive.
     */
    private val targetRef: WeakReference<SettingFragment> = WeakReference<SettingFragment>(target)

    override fun a() {
        targetRef.get()?.let { it.requestPermissions(permissions, 3) }
    }

}
