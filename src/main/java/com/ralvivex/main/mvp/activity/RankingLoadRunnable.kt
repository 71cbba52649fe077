/*
 * Runs after ranking data arrives. If the activity is still alive and its current type matches the
 * type the request was made for, it refills the top three and asks the matching page fragment to
 * load. The progress bar is hidden in every case.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R
import com.ralvivex.main.adapter.RankingListAdapter
import com.ralvivex.main.m.RankingItemModelType

internal class RankingLoadRunnable internal constructor(private val holder: RankingListCallback) : Runnable {

    override fun run() {
        if (holder.activity.isDestroyed == false) {
            if (holder.rankingType == holder.activity.type) {
                holder.activity.populateTopThree()
                val viewPager = holder.activity.findViewById<ViewPager>(R.id.viewpager150)
                val adapter = viewPager?.adapter
                if (adapter is RankingListAdapter) {
                    // Page index follows the order XB, RQ, QF, QZ as 0 to 3. Any other type gives
                    // -1, and loadData runs only when getFragment returns non-null.
                    val position = when (holder.activity.type) {
                        RankingItemModelType.XB -> 0
                        RankingItemModelType.RQ -> 1
                        RankingItemModelType.QF -> 2
                        RankingItemModelType.QZ -> 3
                        else -> -1
                    }

                    val fragment = adapter.getFragment(position)
                    fragment?.loadData()
                }
            }
        }

        val progressBar = holder.activity.findViewById<ProgressBar>(R.id.progress150)
        progressBar.setVisibility(View.GONE)
    }
}
