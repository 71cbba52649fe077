package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route

/**
 * The state filter opens the same level/state picker as the level filter.
 */
class BookDiskStateClickListener(private val activity: BookDiskActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToSelectDiskLevelActivity(activity, "BookDiskActivity", activity.difficultyPos, activity.statePos)
    }
}
