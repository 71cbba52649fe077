/*
 * Switches the login screen's child area between code login and password login when a radio button
 * is checked. Each branch looks up its fragment by tag and creates one only if none exists. It
 * then hides all child fragments and shows or adds the chosen one in a single transaction, so each
 * child is built once and keeps its state across switches. The transaction is committed
 * synchronously, and the soft keyboard is hidden afterwards.
 */
package com.evtaza.hkclass.ui.login

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.KeyboardUtils
import com.evtaza.hkclass.R

class LoginTabListener constructor(private val fragment: LoginFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
        val transaction: FragmentTransaction = fragment.childFragmentManager.beginTransaction()
        // Any other checked id leaves the transaction empty, which is still committed.
        if (p1 == R.id.rb_code) {
            var phoneLoginFragment: Fragment? =
                fragment.childFragmentManager.findFragmentByTag("PhoneLoginFragment") as PhoneLoginFragment?
            if (phoneLoginFragment == null) {
                phoneLoginFragment = PhoneLoginFragment.newInstance()
            }
            /*隐藏已经显示的Fragment*/
            fragment.childFragmentManager.fragments.forEach {
                // This also hides the target fragment if it is already added, but the show later
                // in the same transaction overrides that.
                transaction.hide(it)
            }
            /*显示需要显示的Fragment*/
            if (phoneLoginFragment.isAdded) {
                transaction.show(phoneLoginFragment)
            } else {
                // The tag used here must match the findFragmentByTag lookup above, or each switch
                // would add a new instance.
                transaction.add(
                    R.id.fl_child_parent,
                    phoneLoginFragment,
                    "PhoneLoginFragment"
                )
            }
        } else if (p1 == R.id.rb_pswd) {
            var passwordLoginFragment: Fragment? =
                fragment.childFragmentManager.findFragmentByTag("PasswordLoginFragment") as PasswordLoginFragment?
            if (passwordLoginFragment == null) {
                passwordLoginFragment = PasswordLoginFragment.newInstance()
            }
            /*隐藏已经显示的Fragment*/
            fragment.childFragmentManager.fragments.forEach {
                transaction.hide(it)
            }
            /*显示需要显示的Fragment*/
            if (passwordLoginFragment.isAdded) {
                transaction.show(passwordLoginFragment)
            } else {
                transaction.add(
                    R.id.fl_child_parent,
                    passwordLoginFragment,
                    "PasswordLoginFragment"
                )
            }
        }
        // commitNow applies the changes before returning, and nothing adds them to the back stack,
        // so Back does not undo a tab switch.
        transaction.commitNow()
        if (KeyboardUtils.isSoftInputVisible(fragment.requireActivity())) {
            KeyboardUtils.hideSoftInput(fragment.requireActivity())
        }
    }

}
