/*
 * Opens the find-password screen by pushing a fragment onto HKLoginActivity; other host activities
 * are ignored.
 */
package com.evtaza.hkclass.ui.login

import android.view.View

/**
 * @描述：跳转找回密码页面。
 */
internal class PasswordLoginTabListener(private val fragment: PasswordLoginFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        if (fragment.requireActivity() is HKLoginActivity) {
            fragment.requireActivity().let {
                // An existing fragment under this tag is reused; otherwise a new
                // FindPasswordFragment is made.
                val login = it.supportFragmentManager.findFragmentByTag("PasswordLoginFragment")?: FindPasswordFragment.newInstance()
                (fragment.requireActivity() as HKLoginActivity).pushFragment(login,"PasswordLoginFragment")
            }
        }
    }
}
