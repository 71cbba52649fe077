/*
 * Deferred permission request that holds the fragment weakly, so the fragment can be collected,
 * and re-requests with code 3 only while it is still alive; cancel does nothing.
 */
package com.evtaza.hkclass.ui.setting

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class ShowNeedPermissionRequest(target: SettingFragment) : PermissionRequest {
    private val targetRef: WeakReference<SettingFragment> = WeakReference<SettingFragment>(target)

    override fun proceed() {
        targetRef.get()?.let { it.requestPermissions(permissions, 3) }
    }

    override fun cancel() {
    }
}
