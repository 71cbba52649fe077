package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route

/**
 * The level filter of the network disk (written here: its only user is NetWorkDiskActivity): opens
 * the level and reading-state picker from the first entries.
 */
internal class SelectClickListener(private val activity: NetWorkDiskActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToSelectDiskLevelActivity(activity, "netWorkDiskActivity", 0, 0)
    }
}
