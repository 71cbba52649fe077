/*
 * Receives one ranking list for a given ranking type and turns each entry into a model through
 * activity.convertToModel. It then replaces the matching list on RankingListActivity: xbList,
 * rqList, qfList or qzList. After any success it posts activity.setupData on the view pager 500 ms
 * later, so the page redraws from those shared lists. Responses that arrive after the activity is
 * destroyed are dropped.
 */
package com.ralvivex.main.mvp.activity

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.m.RankingItemModelType
import com.ralvivex.main.mvp.bean.RankListBean
import io.reactivex.disposables.CompositeDisposable

class RankingListCallback(val activity: RankingListActivity, val rankingType: RankingItemModelType,
                          context: Context,
                          observable: CompositeDisposable) : ProgressApiObserver<List<RankListBean>>(context, observable) {
    override fun onSuccess(response: List<RankListBean>?) {
        // Keeps a late response from writing into the lists of a destroyed activity.
        if (activity.isDestroyed)
            return
        // A null or empty response leaves the old list as it is instead of clearing it. Any type
        // other than these four changes nothing. In both cases setupData is still scheduled.
        when (rankingType) {
            RankingItemModelType.XB -> if (response != null && response.isNotEmpty()) {
                activity.xbList.clear()
                for (i in response.indices) {
                    // The list index i (0 for the first entry) and the type go to convertToModel
                    // along with the bean.
                    activity.xbList.add(activity.convertToModel(response[i], i, rankingType))
                }
            }
            RankingItemModelType.RQ -> if (response != null && response.isNotEmpty()) {
                activity.rqList.clear()
                for (i in response.indices) {
                    activity.rqList.add(activity.convertToModel(response[i], i, rankingType))
                }
            }
            RankingItemModelType.QF -> if (response != null && response.isNotEmpty()) {
                activity.qfList.clear()
                for (i in response.indices) {
                    activity.qfList.add(activity.convertToModel(response[i], i, rankingType))
                }
            }
            RankingItemModelType.QZ -> if (response != null && response.isNotEmpty()) {
                activity.qzList.clear()
                for (i in response.indices) {
                    activity.qzList.add(activity.convertToModel(response[i], i, rankingType))
                }
            }
            else -> {
            }
        }
        (activity.findViewById<ViewPager>(R.id.viewpager150) as ViewPager).postDelayed({ activity.setupData() }, 500)
    }

    override fun onFailure(error: String, code: String, e: Throwable) {
        // Failures are dropped once the activity is destroyed.
        if (activity.isDestroyed)
            return
        activity.runOnUiThread {
        }
    }

}
