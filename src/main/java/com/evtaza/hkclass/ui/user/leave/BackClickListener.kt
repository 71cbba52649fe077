/*
 * Closes the StudentLeaveActivity by finishing it when the view is clicked.
 */
package com.evtaza.hkclass.ui.user.leave

import android.view.View

class BackClickListener(private val activity: StudentLeaveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
