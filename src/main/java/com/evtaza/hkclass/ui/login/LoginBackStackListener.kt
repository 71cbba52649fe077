/*
 * Updates the back arrow each time the back stack changes. The arrow is visible only while an
 * added, visible find-password or confirm-password fragment is present.
 */
package com.evtaza.hkclass.ui.login

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.evtaza.hkclass.R

class LoginBackStackListener constructor(private val activity: HKLoginActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // Every fragment writes the same view, so the last fragment in the list decides the final
        // visibility.
        activity.supportFragmentManager.fragments.forEach {
            if (it.isAdded && it.isVisible && (it is FindPasswordFragment) or (it is ConfirmPasswordFragment)) {
                activity.findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
            } else {
                activity.findViewById<ImageView>(R.id.iv_back).visibility = View.INVISIBLE
            }
        }
    }

}
