/*
 * Shows a group activity ranking with day, week and month tabs over a ViewPager, plus a podium for
 * the top three entries. initView wires the pager adapter, tabs, listeners and rank badges, and
 * then loadRanking either serves a cached period list or requests it through ApiClient with a
 * RankingLoadCallback. The shared rankingType decides which cached list showTopThree reads and
 * which suffix bindItem writes, and switchType changes it, blanks the podium and reloads. getList
 * exposes the cached lists by period, buildRankingItem turns one query row into a
 * RankingItemModel, and bindItem draws that model into one podium slot.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.graphql.GetTopActivityListQuery
import com.google.android.material.tabs.TabLayout
import com.ralvivex.main.R
import com.ralvivex.main.adapter.GroupRankingListAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.RankingItemModel
import com.ralvivex.main.m.RankingItemModelType
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.log.AppLog
import java.lang.reflect.Field

class GroupRankingListActivity: BaseActivity() {

    /**
     * The currently selected period. It selects the cache list used by showTopThree and the count
     * suffix used by bindItem.
     */
    var rankingType = RankingItemModelType.DAY
    /**
     * Kept as a field so onDestroy can remove the same instance that initView registered.
     */
    private var drawListener: ViewTreeObserver.OnDrawListener? = null

    /**
     * These three lists act as per-period caches. An empty list makes loadRanking issue a request,
     * and a non-empty one is shown directly.
     */
    var dayList = ArrayList<RankingItemModel>()
    var weekList = ArrayList<RankingItemModel>()
    var monthList = ArrayList<RankingItemModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rankinglist2)
        transparentStatusBar(true)
        initView()
        loadRanking(rankingType)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<TabLayout>(R.id.tab150).viewTreeObserver.removeOnDrawListener(drawListener)
    }

    override fun onNavigationBarStatusChanged() {
        super.onNavigationBarStatusChanged()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    fun initView() {
        val mAdapter = GroupRankingListAdapter(supportFragmentManager)
        mAdapter.addTitle(RankingItemModelType.DAY.myName)
        mAdapter.addTitle(RankingItemModelType.WEEK.myName)
        mAdapter.addTitle(RankingItemModelType.MONTH.myName)
        findViewById<ViewPager>(R.id.viewpager150).adapter = mAdapter
        // With three pages and a limit of 3, no tab page is ever destroyed when the user switches
        // tabs.
        findViewById<ViewPager>(R.id.viewpager150).offscreenPageLimit = 3
        findViewById<TabLayout>(R.id.tab150).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager150))

        // An OnDrawListener is called on every draw of the tab layout's view tree, not just once.
        drawListener = GroupRankingTabLayoutListener(this)
        findViewById<TabLayout>(R.id.tab150).viewTreeObserver.addOnDrawListener(drawListener)
        findViewById<TabLayout>(R.id.tab150).addOnTabSelectedListener(GroupRankingTabListener(this))

        findViewById<TextView>(R.id.title1000).text = "班级活跃榜"
        findViewById<TextView>(R.id.menu1000).text = "规则"

        // Each podium slot gets a fixed rank number and its own rounded badge color.
        setRankBadge(findViewById<View>(R.id.first150), 1)
        setRankBadge(findViewById<View>(R.id.second150), 2)
        setRankBadge(findViewById<View>(R.id.third150), 3)
        setupClickListeners()

    }

    fun setupClickListeners() {
        findViewById<ImageView>(R.id.back1000).setOnClickListener(GroupRankingCloseListener(this))
        findViewById<TextView>(R.id.menu1000).setOnClickListener(RankingRuleClickListener(this))
    }

    // 按当前榜单数据填充前三名，不足三名时用空数据补位
    fun showTopThree() {
        // For any period other than the three handled, list is null and all three slots are
        // blanked.
        val list = when (rankingType) {
            RankingItemModelType.DAY -> dayList
            RankingItemModelType.WEEK -> weekList
            RankingItemModelType.MONTH -> monthList
            else -> null
        }
        if (!list.isNullOrEmpty()) {
            // For example, a size of 2 fills first and second and blanks third. Any size of 3 or
            // more takes the first three entries and ignores the rest.
            when (list.size) {
                1 -> {
                    bindItem(list[0], findViewById<View>(R.id.first150))
                    bindItem(RankingItemModel(), findViewById<View>(R.id.second150))
                    bindItem(RankingItemModel(), findViewById<View>(R.id.third150))
                }
                2 -> {
                    bindItem(list[0], findViewById<View>(R.id.first150))
                    bindItem(list[1], findViewById<View>(R.id.second150))
                    bindItem(RankingItemModel(), findViewById<View>(R.id.third150))
                }
                else -> {
                    bindItem(list[0], findViewById<View>(R.id.first150))
                    bindItem(list[1], findViewById<View>(R.id.second150))
                    bindItem(list[2], findViewById<View>(R.id.third150))
                }
            }
        } else {
            bindItem(RankingItemModel(), findViewById<View>(R.id.first150))
            bindItem(RankingItemModel(), findViewById<View>(R.id.second150))
            bindItem(RankingItemModel(), findViewById<View>(R.id.third150))
        }
    }

    fun getList(type: RankingItemModelType): ArrayList<RankingItemModel> {
        // For an unhandled type, a fresh empty list is returned and not stored, so callers see no
        // data for it.
        val list = when (type) {
            RankingItemModelType.DAY -> dayList
            RankingItemModelType.WEEK -> weekList
            RankingItemModelType.MONTH -> monthList
            else -> ArrayList()
        }
        AppLog.logDebug("show", "提供数据 getList(" + type + ") size(" + list.size + ")")
        return list
    }

    fun loadRanking(type: RankingItemModelType) {
        when (type) {
            // On a cache hit, the podium is refreshed immediately, and no request is made and no
            // progress bar is shown.
            RankingItemModelType.DAY -> if (dayList.isNotEmpty()) {
                showTopThree()
                return
            }
            RankingItemModelType.WEEK -> if (weekList.isNotEmpty()) {
                showTopThree()
                return
            }
            RankingItemModelType.MONTH -> if (monthList.isNotEmpty()) {
                showTopThree()
                return
            }
            else -> {
            }
        }
        findViewById<ProgressBar>(R.id.progress150).visibility = View.VISIBLE
        // Maps the period to the API's numeric type: DAY 1, WEEK 2, MONTH 3. Any other value sends
        // -1.
        val typeId = when (type) {
            RankingItemModelType.DAY -> 1
            RankingItemModelType.WEEK -> 2
            RankingItemModelType.MONTH -> 3
            else -> -1
        }
        // The requested type is given to RankingLoadCallback together with the activity, and the
        // returned call is registered through addCall.
        addCall(ApiClient.getTopActivityList(typeId, RankingLoadCallback(this, type)))
    }

    // 通过反射把 TabLayout 指示器收窄到指定宽度
    fun setIndicatorWidth(tabs: TabLayout, width: Int) {
        val tabClass = tabs.javaClass
        var rightField: Field? = null
        // getDeclaredField looks only at the runtime class of tabs. If no field with this name
        // exists there, the method returns without changes.
        val stripField: Field? = try {
            tabClass.getDeclaredField("mTabStrip")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            null
        }
        if (stripField == null) {
            return
        }
        stripField.isAccessible = true
        val strip = stripField.get(tabs)
        var leftField: Field? = null
        try {
            // If either indicator field is missing, both checks below fail and nothing is changed.
            leftField = strip.javaClass.getDeclaredField("mIndicatorLeft")
            rightField = strip.javaClass.getDeclaredField("mIndicatorRight")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        if (leftField != null && rightField != null) {
            leftField.isAccessible = true
            rightField.isAccessible = true
            val right = rightField.getInt(strip)
            val left = leftField.getInt(strip)
            // Example: left 100, right 300, target 60 gives width 200, inset 70, and a new span
            // from 170 to 230. With a width of 201, integer division makes the inset 70 and the
            // result 61. An indicator already no wider than the target is left as is.
            val indicatorWidth = right - left
            if (indicatorWidth > width) {
                val inset = (indicatorWidth - width) / 2
                leftField.setInt(strip, left + inset)
                rightField.setInt(strip, right - inset)
            }
        }
    }

    fun switchType(type: RankingItemModelType) {
        // Selecting the current type does nothing. Otherwise the podium is blanked first, so the
        // previous period's entries are not shown while the new one loads.
        if (type != rankingType) {
            rankingType = type
            bindItem(RankingItemModel(), findViewById<View>(R.id.first150))
            bindItem(RankingItemModel(), findViewById<View>(R.id.second150))
            bindItem(RankingItemModel(), findViewById<View>(R.id.third150))
            loadRanking(rankingType)
        }
    }

    /**
     * Only ranks 1 to 3 are styled. Any other defIdx, or a slot without the idx151 view, leaves
     * the badge untouched.
     */
    fun setRankBadge(groupView: View, defIdx: Int) {
        val idx = groupView.findViewById<TextView>(R.id.idx151)
        idx?.let {
            when(defIdx) {
                1 -> {
                    it.text = "1"
                    val drawable = GradientDrawable()
                    drawable.cornerRadius = 40f
                    drawable.setColor(Color.parseColor("#FFD000"))
                    it.background = drawable
                }
                2 -> {
                    it.text = "2"
                    val drawable = GradientDrawable()
                    drawable.cornerRadius = 40f
                    drawable.setColor(Color.parseColor("#AEBED3"))
                    it.background = drawable
                }
                3 -> {
                    it.text = "3"
                    val drawable = GradientDrawable()
                    drawable.cornerRadius = 40f
                    drawable.setColor(Color.parseColor("#D69C72"))
                    it.background = drawable
                }
            }
        }
    }

    /**
     * Converts the zero-based list index to a one-based rank, so index 0 gives idx 1. A null row
     * returns a model with default values.
     */
    fun buildRankingItem(topActivity: GetTopActivityListQuery.TopActivity?, index: Int): RankingItemModel {
        val item = RankingItemModel()
        topActivity?.let {
            item.idx = index + 1
            // A missing avatar falls back to the default group avatar image, prefixed by
            // ApiClient.
            item.avatar = topActivity.fragments.userInfo.avatar ?: ApiClient.prependUrlPrefix("ic_default_group_avater.png")
            item.name = topActivity.fragments.userInfo.nickName ?: ""
            item.count = topActivity.fragments.userInfo.activityNum ?: ""
            item.houzhun = "活跃度"
        }

        return item
    }

    /**
     * Every subview is looked up optionally, so a slot layout missing one of them still binds the
     * rest.
     */
    fun bindItem(item: RankingItemModel, groupView: View) {
        groupView.findViewById<ImageView>(R.id.header151)?.let {
            // The default group avatar drawable is used as the placeholder for the avatar.
            GlideImageUtils.loadTransitionWithPlaceholder(item.avatar, it, R.drawable.ic_default_group_avater, it)
        }
        groupView.findViewById<TextView>(R.id.name151)?.let {
            it.text = item.name
        }
        groupView.findViewById<TextView>(R.id.count151)?.let {
            // All three periods append the same suffix to the count, and any other period shows
            // empty text.
            it.text = when(rankingType) {
                RankingItemModelType.DAY -> { item.count + "活跃度" }
                RankingItemModelType.WEEK -> { item.count + "活跃度" }
                RankingItemModelType.MONTH -> { item.count + "活跃度" }
                else -> ""
            }
        }
    }



}
