/*
 * Reacts to the player's page-director callback by either closing the reading activity or
 * revealing a horizontal preview strip. When a director arrives, it shows the mode button and
 * panel. It then fills the preview list with an adapter built from the file control, the adapter
 * mode and the activity's screen fit. A null director, or a call to empty(), logs an exception and
 * finishes the activity.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.bookplayer.a.PlayerListener
import com.ralvivex.bookplayer.control.PageDirector
import com.ralvivex.main.R
import com.ralvivex.main.shop.adapter.PreReadAdapter
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.log.AppLog
import java.lang.ref.WeakReference

class PreviewDirectorListener(private val activity: ReadAnimatorBookActivity,
                              private val  fileControl: MyFileControl,
                              private val  adapterMode: Int) : PlayerListener {
    override fun onEvent(director: PageDirector?) {
        if (director == null) {
            val e = Exception("director is null , 可能适配器数量为0")
            AppLog.logException("", e.toString(), e)
            activity.finish()
            return
        }
        activity.findViewById<ImageView>(R.id.modebutton104).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.mode104).visibility = View.VISIBLE
        // The select listener gets only a weak reference, so the preview list does not by itself
        // keep the director alive.
        val director2 = WeakReference<PageDirector>(director)
        activity.findViewById<RecyclerView>(R.id.yulan104)
                .adapter = PreReadAdapter(fileControl,
                adapterMode,
                activity.screenFit,
                PreReadWeakSelectListener(director2))
        activity.findViewById<RecyclerView>(R.id.yulan104)
                .layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL,
                false)
    }

    /**
     * This has the same outcome as a null director in onEvent: the exception is logged and the
     * activity closes.
     */
    override fun empty() {
        val e = Exception("director is null , 可能适配器数量为0")
        AppLog.logException("", e.toString(), e)
        activity.finish()
    }
}
