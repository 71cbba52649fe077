/*
 * Plays the stored URL at the index equal to the checked button id, which initData assigns
 * starting from 0.
 */
package com.evtaza.hkclass.ui.user

import android.widget.RadioGroup

internal class VideoSelectListener(private val activity: RecordedVideoActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        activity.startPlayback(activity.videoUrls!![checkedId])
    }
}
