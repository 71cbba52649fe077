/*
 * Carries out a PermissionsDispatcher request for PermissionDescFragment. It holds the fragment
 * weakly, so a pending request does not keep it alive. If the fragment is already collected,
 * proceed does nothing; otherwise it requests getRequiredPermissions() with request code 0.
 */
package com.ralvivex.main.mvp.activity

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class PermissionDescRequest(target: PermissionDescFragment) : PermissionRequest {
    private val weakTarget: WeakReference<PermissionDescFragment> = WeakReference(target)
    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(getRequiredPermissions(), 0)
    }

    override fun cancel() {
    }
}
