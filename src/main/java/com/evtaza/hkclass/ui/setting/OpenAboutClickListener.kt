/*
 * Switches the hosting SettingsActivity to a new About fragment; the cast throws under any other
 * host activity.
 */
package com.evtaza.hkclass.ui.setting

import android.view.View

internal class OpenAboutClickListener(private val fragment: SettingFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        (fragment.activity as SettingsActivity)
            .switchFragment(AboutFragment.newInstance())
    }
}
