package com.ralvivex.main.mvp.activity

import permissions.dispatcher.a_2
import java.lang.ref.WeakReference

internal class PermissionDescRequest(target: PermissionDescFragment) : a_2 {
    private val weakTarget: WeakReference<PermissionDescFragment> = WeakReference(target)
    override fun a() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(getRequiredPermissions(), 0)
    }

}
