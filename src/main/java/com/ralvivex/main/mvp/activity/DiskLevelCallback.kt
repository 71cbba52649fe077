/*
 * Fills SelectDiskLevelActivity's level list from a difficulty-list query, turning each entry into
 * a BookLevelModel added to levelList. The entry at difficultyPos is marked selected, or the first
 * entry when difficultyPos is out of range, and its name and id are stored on the activity. The
 * adapter then gets the list, yes155 gets a new background and loaded becomes true. A null or
 * empty list changes nothing.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.graphql.DifficultyListQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.BookLevelModel

class DiskLevelCallback(private val activity: SelectDiskLevelActivity) :
    ApolloSubscriber<DifficultyListQuery.Data>() {
    override fun OnSuccess(response: DifficultyListQuery.Data) {
        if (response.difficultyList != null && response.difficultyList!!.size > 0) {
            for (i in response.difficultyList!!.indices) {
                val bean = BookLevelModel()
                // A missing fragment or id throws at the !! and stops the loop before the adapter
                // is updated.
                bean.id = response.difficultyList?.get(i)?.fragments?.difficultyModel?.id!!
                bean.name = response.difficultyList?.get(i)?.fragments?.difficultyModel?.name
                // Example: with 3 entries and difficultyPos 5, the test 3 > 5 fails, so index 0 is
                // selected instead.
                if (response.difficultyList!!.size > activity.difficultyPos) {
                    if (i == activity.difficultyPos) {
                        activity.selectedLevelName = bean.name!!
                        activity.selectedLevelId = bean.id!!
                        bean.select = i == activity.difficultyPos
                    }
                } else {
                    if (i == 0) {
                        activity.selectedLevelName = bean.name!!
                        activity.selectedLevelId = bean.id!!
                        bean.select = i == 0
                    }
                }
                activity.levelList.add(bean)
            }
            activity.mAdapter.replaceData(activity.levelList)
            activity.findViewById<TextView>(R.id.yes155).background =
                AppCompatResources.getDrawable(activity, R.drawable.bg_yellow2)
            activity.loaded = true
        }
    }

    /**
     * Failures are reported with a short toast.
     */
    override fun onFail(e: Exception) {
        activity.showNegativeToast("网络不给力，请稍后再试")
    }
}
