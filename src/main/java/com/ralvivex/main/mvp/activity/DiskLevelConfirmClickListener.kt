/*
 * Applies the chosen level, filter and positions only once the level screen has finished loading;
 * any tap before that does nothing.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.value.BookFilterEvent
import org.greenrobot.eventbus.EventBus

class DiskLevelConfirmClickListener(private val activity: SelectDiskLevelActivity):View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.loaded) {
            // Opened from the network disk, the disk screen is started anew with the choices; from
            // anywhere else they are posted as a BookFilterEvent on the default EventBus. The
            // level screen closes either way.
            if (activity.from == "netWorkDiskActivity") {
                Route.ToBookDiskActivity(
                    activity, activity.selectedLevelName, activity.selectedFilter,
                    activity.selectedLevelId, activity.difficultyPos, activity.statePos
                )
                activity.finish()
            } else {
                EventBus.getDefault().post(
                    BookFilterEvent(
                        activity.selectedLevelName,
                        activity.selectedFilter,
                        activity.selectedLevelId,
                        activity.difficultyPos,
                        activity.statePos
                    )
                )
                activity.finish()
            }
        }
    }

}
