package com.ralvivex.main.mvp.activity

import android.view.View

class PermissionDescClickListener(private val fragment: PermissionDescFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Umeng is initialised only under SplashActivity, before the permission check.
        if (fragment.requireActivity() is SplashActivity) {
            (fragment.requireActivity() as SplashActivity).initUmeng()
        }
        fragment.showNeedPermissionWithCheck()
    }
}
