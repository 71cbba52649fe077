/*
 * Cycles the activity's pendingAction between 1 and 2 and updates the changmode104 drawable to
 * match: "guan" goes with 2 and "kai" goes with 1. From the starting value 0, it reads the user's
 * "autoplay" file to choose the first state. HideToggleClickListener and ModeButtonClickListener
 * apply the chosen value through dealPendingAction, so this listener only records it.
 */
package com.ralvivex.main.shop.view

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.jalmetro.common.app.FileController
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.utils.Preference

internal class ReadModeToggleClickListener(private val activity: ReadBookActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any value other than 0, 1 or 2 matches no branch and changes nothing.
        when (activity.pendingAction) {
            0 -> {
                val fileControl: FileController = MyFileControl()
                val userDir = fileControl.getUserDir(Preference.getInstance().userId)
                val autoPlay = FileStore.read(userDir.absolutePath, "autoplay")
                // Only the exact text "true" counts, so a missing file, empty text or any other
                // value leads to state 1.
                if (!autoPlay.isNullOrEmpty() && autoPlay == "true") {
                    activity.pendingAction = 2
                    // Every drawable update uses the same size arguments, 120 and 45, and 0 as the
                    // last argument, so the icon keeps its size when it changes.
                    activity.getScreenFitFactory().setCompoundDrawable(activity.findViewById<TextView>(R.id.changmode104), R.drawable.guan, 120, 45, 0)
                } else {
                    activity.pendingAction = 1
                    activity.getScreenFitFactory().setCompoundDrawable(activity.findViewById<TextView>(R.id.changmode104), R.drawable.kai, 120, 45, 0)
                }
            }
            // After the first click, each click flips the state, so 1 becomes 2 and 2 becomes 1.
            1 -> {
                activity.pendingAction = 2
                activity.getScreenFitFactory().setCompoundDrawable(activity.findViewById<TextView>(R.id.changmode104), R.drawable.guan, 120, 45, 0)
            }
            2 -> {
                activity.pendingAction = 1
                activity.getScreenFitFactory().setCompoundDrawable(activity.findViewById<TextView>(R.id.changmode104), R.drawable.kai, 120, 45, 0)
            }
        }
    }
}
