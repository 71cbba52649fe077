/*
 * Runs after a ranking load and refreshes the screen only if the loaded type still matches the
 * activity's current rankingType. In that case it redraws the top three and tells the matching
 * pager fragment to load its data. The progress bar is hidden whether or not the types match.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R
import com.ralvivex.main.adapter.GroupRankingListAdapter
import com.ralvivex.main.m.RankingItemModelType

/**
 * 排行榜加载完成后刷新当前页面
 */
class RankingReloadTask(private val state: RankingLoadCallback) : Runnable {

    override fun run() {
        if (state.type == state.activity.rankingType) {
            state.activity.showTopThree()
            val viewPager = state.activity.findViewById<ViewPager>(R.id.viewpager150)
            val adapter = viewPager?.getAdapter()
            if (adapter is GroupRankingListAdapter) {
                val type = state.activity.rankingType
                // Maps DAY, WEEK and MONTH to pager pages 0, 1 and 2. Any other type gives -1,
                // which is passed to getFragment, and that result is null-checked.
                val index = when (type) {
                    RankingItemModelType.DAY -> {
                        0
                    }
                    RankingItemModelType.WEEK -> {
                        1
                    }
                    RankingItemModelType.MONTH -> {
                        2
                    }
                    else -> {
                        -1
                    }
                }
                val fragment = adapter.getFragment(index)
                fragment?.loadData()
            }
        }

        val progressBar = state.activity.findViewById<ProgressBar>(R.id.progress150)
        progressBar.visibility = View.GONE
    }
}
