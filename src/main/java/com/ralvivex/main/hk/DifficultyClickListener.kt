/*
 * Reacts to taps on the title child of a difficulty option. It moves the selection flag from the
 * previously chosen difficulty to the tapped one, stores the level in preferences and asks the
 * fragment to reload the first page for that difficulty. Shared selection state lives in the
 * fragment's home select bean, and its difficulty index must be set before the difficulty id is
 * read from its difficultyList.
 */
package com.ralvivex.main.hk

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.graphql.BookSeriesListQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R
import com.ralvivex.main.adapter.SelectLevelAdapter
import com.ralvivex.main.m.SelectItemModel
import com.jalmetro.common.utils.Preference

class DifficultyClickListener(
    private val fragment: HKPictureBookFragment,
    private val type: Int,
    private val recyclerView: RecyclerView,
    private val listData: ArrayList<SelectItemModel>,
    private val adapter: SelectLevelAdapter
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on any other child view are ignored.
        if (view.id == R.id.title173) {
            when (type) {
                1 -> {
                    if (adapter is SelectLevelAdapter) {
                        fragment.callSmoothScrollToPosition1(recyclerView, adapter, position)
                    }
                    // The old flag is cleared before the index is overwritten; otherwise the
                    // previous item would stay marked as selected.
                    listData[fragment.getHomeSelectBean().difficulty].isSel = false
                    fragment.getHomeSelectBean().difficulty = position
                }
                else -> {
                }
            }
            // For any type other than 1 the bean's difficulty is left unchanged, so the tapped
            // item is flagged but the id read below still comes from the previous index.
            fragment.callOnUmengEvent("v2_home_all_difficulty")
            listData[position].isSel = true
            this.adapter.notifyDataSetChanged()
            fragment.setPageIndex(1)
            // Levels are stored one-based: tapping position 0 saves levelIndex 1, and position 2
            // saves 3.
            Preference.getInstance().levelIndex = position + 1
            Preference.getInstance().difficultyId = (fragment.getHomeSelectBean().difficultyList[fragment.getHomeSelectBean().difficulty] as BookSeriesListQuery.GetDifficultyList).fragments().difficultyModel().id()!!
            // The page index has just been reset to 1, and the same difficulty id that was stored
            // is passed with the current state and sort indexes; LoadMoreListener passes true as
            // the first argument where this passes false.
            fragment.callHttpMore(
                false,(fragment.getHomeSelectBean().difficultyList[fragment.getHomeSelectBean().difficulty] as BookSeriesListQuery.GetDifficultyList).fragments().difficultyModel().id()!!,
                fragment.getHomeSelectBean().state,
                fragment.getHomeSelectBean().sort, true
            )
        }
    }
}
