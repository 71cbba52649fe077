/*
 * Shows one ranking list plus the current user's own ranking row, for a type chosen by the
 * "typeName" argument. onCreate resolves the type, and onViewCreated wires a RecyclerView adapter
 * and calls loadData. setUserVisibleHint reloads the list or replays the row animation when a
 * pager shows the page again. loadData takes the list from the first matching host
 * (RankingListActivity, GroupRankingListActivity or a parent GroupContributionFragment) and
 * toggles an empty-state image. Only under RankingListActivity does it fill the self row, fetching
 * it once through ApiClient.queryRankList and caching it in selfModel.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.adapter.RankingListPeopleListAdapter
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.m.RankingItemModel
import com.ralvivex.main.m.RankingItemModelType
import com.ralvivex.main.mvp.activity.GroupRankingListActivity
import com.ralvivex.main.mvp.activity.RankingListActivity
import com.ralvivex.main.mvp.bean.RankListBean
import com.ralvivex.main.viewholder.RankingList_PeopleViewHolder
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference

class RankingListFragment : BaseFragment() {
    /**
     * Stays NULL until onCreate maps typeName. It picks the host's list, the self-rank query value
     * and which bean count the self row shows.
     */
    var type = RankingItemModelType.NULL
    /**
     * A null adapter means onViewCreated has not run yet, and setUserVisibleHint relies on that to
     * skip work before the view exists.
     */
    var adapter: RankingListPeopleListAdapter? = null
    var typeName = ""
    /**
     * The current user's row, cached after the first successful query. While it is null, every
     * loadData call under RankingListActivity sends a new request.
     */
    var selfModel: RankingItemModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rankinglist, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no "typeName" key, typeName becomes the empty string, and that
        // value is what createType receives.
        typeName = arguments?.getString("typeName") ?: ""
        type = RankingItemModelType.createType(typeName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView152).layoutManager =
            LinearLayoutManager(context)
        // The adapter must exist before loadData below, because loadData hands the list to it
        // through adapter?.loadData.
        adapter = RankingListPeopleListAdapter(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView152).adapter = adapter
        loadData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        AppLog.logDebug("show", "$this setUserVisibleHint ($isVisibleToUser)")
        // A non-empty list is kept as it is; becoming visible again only replays the self row
        // animation. The pager may call this before the view exists: onViewCreated then loads.
        if (isVisibleToUser) {
            // An empty adapter also covers a host whose list came back empty. Each time the page
            // becomes visible again, loadData runs once more.
            if (adapter != null && adapter!!.itemCount == 0) {
                loadData()
            } else if (adapter != null) {
                startTranslateAnimation()
            }
        }
    }

    /**
     * Checks the hosts in a fixed order and uses only the first match. With no matching host, the
     * list and the empty image stay untouched, but the gender icon at the end is still set.
     */
    fun loadData() {
        if (activity is RankingListActivity) {
            val list = (activity as RankingListActivity).getList3(type)
            adapter?.loadData(list)
            // An empty list shows emply152 with a type-dependent picture: ic_noclass for QZ and
            // im_gongxianzanwu for every other type. A non-empty list hides the image with GONE.
            if (list.isEmpty()) {
                requireView().findViewById<ImageView>(R.id.emply152).visibility =
                    View.VISIBLE
                when (type) {
                    RankingItemModelType.QZ -> {
                        requireView().findViewById<ImageView>(R.id.emply152)
                            .setImageResource(R.drawable.ic_noclass)
                    }
                    else -> {
                        requireView().findViewById<ImageView>(R.id.emply152)
                            .setImageResource(R.drawable.im_gongxianzanwu)
                    }
                }

            } else {
                requireView().findViewById<ImageView>(R.id.emply152)
                    .setVisibility(View.GONE)
            }
            // The self row is requested only while nothing is cached. A failure or an empty result
            // leaves selfModel null, so the next loadData call tries again.
            if (selfModel == null) {
                AppLog.logDebug("show", "$this 加载数据 请求个人排名")
                ApiClient.queryRankList(object :
                    ProgressApiObserver<List<RankListBean>>(activity, mCompositeDisposable) {
                    override fun onFailure(message: String, code: String, e: Throwable) {
                        // Returns early when the inflated layout has no self152 row, so layouts
                        // without a self row skip binding.
                        if (requireView().findViewById<View>(R.id.self152) == null) {
                            return
                        }
                        // Binding null clears the self row after a failed request.
                        RankingList_PeopleViewHolder(
                            requireView().findViewById<View>(R.id.self152)
                        ).bindItem(null, false)
                    }

                    override fun onSuccess(t: List<RankListBean>?) {
                        if (requireView().findViewById<View>(R.id.self152) == null) {
                            return
                        }
                        // Only the first bean is used, and a null or empty response is treated the
                        // same as no ranking.
                        val bean: RankListBean? = t?.firstOrNull()
                        if (bean != null) {
                            // Chooses the count shown by type: XB shows topTimes, RQ shows
                            // likeTimes and QF shows keepPunchDays, each with its own label. A
                            // missing avatar falls back to the prefixed default avatar URL.
                            selfModel = when (type) {
                                RankingItemModelType.XB -> {
                                    RankingItemModel(
                                        bean.rank,
                                        bean.avatar ?: ApiClient.prependUrlPrefix("ic_default_avatar.png"),
                                        bean.nickName,
                                        bean.topTimes.toString(),
                                        "满分次数",
                                        bean.type
                                    )
                                }
                                RankingItemModelType.RQ -> {
                                    RankingItemModel(
                                        bean.rank,
                                        bean.avatar ?: ApiClient.prependUrlPrefix("ic_default_avatar.png"),
                                        bean.nickName,
                                        bean.likeTimes.toString(),
                                        "获赞次数",
                                        bean.type
                                    )
                                }
                                RankingItemModelType.QF -> {
                                    RankingItemModel(
                                        bean.rank,
                                        bean.avatar ?: ApiClient.prependUrlPrefix("ic_default_avatar.png"),
                                        bean.nickName,
                                        bean.keepPunchDays.toString(),
                                        "连续打卡天数",
                                        bean.type
                                    )
                                }
                                else -> {
                                    // Any other type caches a default-constructed model. selfModel
                                    // becomes non-null, so no further requests are sent, and this
                                    // empty model is what gets bound and animated.
                                    RankingItemModel()
                                }
                            }
                            RankingList_PeopleViewHolder(
                                requireView().findViewById<View>(R.id.self152)
                            ).bindItem(selfModel, false)
                            startTranslateAnimation()
                        } else {
                            RankingList_PeopleViewHolder(
                                requireView().findViewById<View>(R.id.self152)
                            ).bindItem(null, false)
                        }
                    }
                }, type.valueType, Preference.getInstance().getUserId())
            } else {
                // Reuses the cached row without a request and replays the slide-in each time
                // loadData runs.
                RankingList_PeopleViewHolder(
                    requireView().findViewById<View>(R.id.self152)
                ).bindItem(selfModel, false)
                startTranslateAnimation()
            }
        } else if (activity is GroupRankingListActivity) {
            // Under GroupRankingListActivity there is no self row. An empty list always shows
            // ic_noclass, whatever the type.
            val list = (activity as GroupRankingListActivity).getList(type)
            adapter?.loadData(list)
            if (list.isEmpty()) {
                requireView().findViewById<ImageView>(R.id.emply152)
                     .visibility = View.VISIBLE
                 requireView().findViewById<ImageView>(R.id.emply152)
                     .setImageResource(R.drawable.ic_noclass)
            } else {
                requireView().findViewById<ImageView>(R.id.emply152)
                    .setVisibility(View.GONE)
            }
        } else if (parentFragment is GroupContributionFragment) {
            // A parent GroupContributionFragment supplies the list, and an empty list always shows
            // im_gongxianzanwu.
            val list =
                (parentFragment as GroupContributionFragment).getList(type)
            adapter?.loadData(list)
            if (list.isEmpty()) {
                requireView().findViewById<ImageView>(R.id.emply152)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<ImageView>(R.id.emply152)
                    .setImageResource(R.drawable.im_gongxianzanwu)
            } else {
                requireView().findViewById<ImageView>(R.id.emply152)
                    .setVisibility(View.GONE)
            }
        }
        // A gender value of 0 selects the boy drawable and any other value selects girl. The null
        // checks skip layouts that have no gender view.
        if (Preference.getInstance().getGender() == 0){
            if (requireView().findViewById<ImageView>(R.id.gender) != null) {
                requireView().findViewById<ImageView>(R.id.gender).setImageResource(R.drawable.boy)
            }
        }else{
            if (requireView().findViewById<ImageView>(R.id.gender) != null) {
                requireView().findViewById<ImageView>(R.id.gender).setImageResource(R.drawable.girl)
            }
        }
    }

    /**
     * Called after the self row is bound under RankingListActivity and whenever setUserVisibleHint
     * finds a non-empty list, so the slide-in replays on each return to the page.
     */
    fun startTranslateAnimation() {
        AppLog.logDebug(
            "show",
            "展示动画 ($type) view(${requireView().findViewById<View>(R.id.self152) != null}).visibility(${requireView().findViewById<View>(R.id.self152)?.visibility}) height = ${requireView().findViewById<View>(R.id.self152)?.height?.toFloat()}"
        )
        // Animates only when the self row exists and is visible: it slides up from SmartUtil.dp2px(70f)
        // below its place and comes to rest over 700 ms at constant speed.
        if (requireView().findViewById<View>(R.id.self152) != null && requireView().findViewById<View>(R.id.self152)
                .visibility == View.VISIBLE
        ) {
            //创建TranslateAnimation对象，同移动有关系，参数：x轴开始坐标，x轴结束坐标，y轴开始坐标，y轴结束坐标
            val translateAnimation = TranslateAnimation(
                0f,
                0f,
                SmartUtil.dp2px(70f).toFloat(),
                0f
            )
            translateAnimation.duration = 700
            translateAnimation.interpolator = LinearInterpolator()
            //开始动画
            requireView().findViewById<View>(R.id.self152).startAnimation(translateAnimation)
        }
    }
}
