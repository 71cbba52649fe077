/*
 * Shows a group's activity ranking in two tabs, weekly and all-time, with a podium for the top
 * three and the current user's own rank and today's activity. onStart and setUserVisibleHint clear
 * both cached lists and call http for each type. http either reuses a non-empty cached list or
 * queries ApiClient, fills mWeeklist or mAlllist, and after a short delay binds the podium and
 * asks the matching pager page to loadData. Tab selection goes through changerType, which changes
 * selecteType, so only results for the visible tab reach the podium. httpSelf fills the user's own
 * rank separately, and a draw listener uses reflection to narrow the tab indicator.
 */
package com.ralvivex.main.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import app.graphql.UserActivityQuery
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import com.ralvivex.main.R
import com.ralvivex.main.adapter.GroupContributionListAdapter
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.m.RankingItemModel
import com.ralvivex.main.m.RankingItemModelType
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.utils.ImageUrlUtils
import com.ralvivex.main.utils.VipUtils
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.fragment_group_contribution.*
import java.lang.reflect.Field
import java.util.regex.Pattern

class GroupContributionFragment : BaseFragment() {
    /**
     * Per-type caches of ranking rows. http skips the network while the matching list is
     * non-empty, so callers clear a list first when they want a fresh request.
     */
    private var mWeeklist = ArrayList<RankingItemModel>()
    private var mAlllist = ArrayList<RankingItemModel>()
    /**
     * The tab currently shown. It starts at the weekly type to match tab 0, and delayed http
     * results bind the podium only when their type equals this value.
     */
    private var selecteType = RankingItemModelType.Group_Week
    /**
     * Filled from the fragment arguments in onActivityCreated. http only sends a request when this
     * is a non-empty string that isInteger accepts.
     */
    private var groupChatId: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_group_contribution, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to "0" when there are no arguments or the key is absent.
        groupChatId = arguments?.getString("groupChatId")?:"0"
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Clearing comes before each http call because http would otherwise return the cached rows
        // without querying.
        mWeeklist.clear()
        http(RankingItemModelType.Group_Week)
        mAlllist.clear()
        http(RankingItemModelType.Group_All)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the page becomes visible, the user's own rank and both ranking lists are
        // requested again.
        if (isVisibleToUser) {
            httpSelf()
            mWeeklist.clear()
            http(RankingItemModelType.Group_Week)
            mAlllist.clear()
            http(RankingItemModelType.Group_All)
        }
    }

    fun initView() {
        // Hides list136 until one of the cached lists holds rows.
        listIsEmpty()
        GlideImageUtils.loadTransitionWithPlaceholder(
            Preference.getInstance().json,
            head142,
            R.drawable.ic_default_avatar,
            head142
        )
        name142.text = Preference.getInstance().nickname

        // Titles are added in the order week then all-time, so pager positions 0 and 1 line up
        // with onTabSelected and with the page index http passes to getFragment.
        viewpager165.adapter = GroupContributionListAdapter(childFragmentManager).apply {
            addTitle(name = RankingItemModelType.Group_Week.myName)
            addTitle(name = RankingItemModelType.Group_All.myName)
        }
        // Keeps both ranking pages alive so switching tabs does not recreate them.
        viewpager165.offscreenPageLimit = 2
        tab165.setupWithViewPager(viewpager165)
        // Runs on every draw of the tab strip, because TabLayout repositions its indicator as tabs
        // move. The cap is a quarter of the screen width, for example 270 px on a 1080 px wide
        // screen.
        listener = ViewTreeObserver.OnDrawListener {
            changerIndicatorWidth(tab165, ScreenUtils.getScreenWidth() / 4)
        }
        // Kept in a field so onDestroyView can remove the same listener instance.
        if (listener != null) {
            tab165.viewTreeObserver.addOnDrawListener(listener)
        }
        tab165.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        changerType(RankingItemModelType.Group_Week)
                    }
                    1 -> {
                        changerType(RankingItemModelType.Group_All)
                    }
                }
            }
        })
        // Gives the three podium slots their rank labels and badge colours.
        setNum(first165, 1)
        setNum(second165, 2)
        setNum(third165, 3)

        // Builds the rules dialog each time it is tapped, with title, text and button label set in
        // code and the layout stretched to fill the dialog.
        rl_intro.setOnClickListener {
            val dialog = Dialog(requireActivity())
            val view = View.inflate(context, R.layout.dialog_punch_rule, null)
            view.findViewById<TextView>(R.id.hint155).text = "规则说明"
            view.findViewById<TextView>(R.id.content155).text = "活跃度为完成任务后获得的贡献值。排行榜根据用户的累计活跃度进行排名。"

            view.findViewById<TextView>(R.id.yes155).apply {
                text = "知道了"
                setOnClickListener {
                    dialog.dismiss()
                }
            }
            dialog.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            dialog.show()
            // Touching outside the dialog does not close it, so the button is the way to close it.
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Ignores a repeated selection of the same type. Otherwise it blanks the podium with empty
     * models and calls http, which either rebinds from the cache at once or fetches and binds
     * after the delay.
     */
    fun changerType(type: RankingItemModelType) {
        if (type == selecteType) return
        selecteType = type
        bindThreePeople4Item(RankingItemModel(), first165)
        bindThreePeople4Item(RankingItemModel(), second165)
        bindThreePeople4Item(RankingItemModel(), third165)
        http(selecteType)
    }

    private var listener: ViewTreeObserver.OnDrawListener? = null
    /**
     * Removes the draw listener that initView registered on the tab strip's ViewTreeObserver.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (listener == null) return
        tab165.viewTreeObserver.removeOnDrawListener(listener)
    }

    /**
     * Returns the cached list object itself for the two group types, so later refills by http show
     * up in the caller's reference. Any other type gets a new empty list.
     */
    fun getList(type: RankingItemModelType): ArrayList<RankingItemModel> {
        val list = when (type) {
            RankingItemModelType.Group_Week -> {
                mWeeklist
            }
            RankingItemModelType.Group_All -> {
                mAlllist
            }
            else -> {
                ArrayList()
            }
        }
        AppLog.logDebug("show","贡献榜 提供数据 getList($type) size(${list.size})")
        return list
    }

    /**
     * Picks the cached list for selecteType and fills the podium slots in order, using empty
     * models for missing places. For example, two rows fill first and second and blank third.
     * Exceptions are logged, not thrown.
     */
    fun bindThreePeople() {
        try {
            val l = when (selecteType) {
                RankingItemModelType.Group_Week -> {
                    mWeeklist
                }
                RankingItemModelType.Group_All -> {
                    mAlllist
                }
                else -> null
            }
            if (l == null || l.isEmpty()) {
                bindThreePeople4Item(RankingItemModel(), first165)
                bindThreePeople4Item(RankingItemModel(), second165)
                bindThreePeople4Item(RankingItemModel(), third165)
                return
            }
            when (l.size) {
                1 -> {
                    bindThreePeople4Item(l[0], first165)
                    bindThreePeople4Item(RankingItemModel(), second165)
                    bindThreePeople4Item(RankingItemModel(), third165)
                }
                2 -> {
                    bindThreePeople4Item(l[0], first165)
                    bindThreePeople4Item(l[1], second165)
                    bindThreePeople4Item(RankingItemModel(), third165)
                }
                else -> {
                    bindThreePeople4Item(l[0], first165)
                    bindThreePeople4Item(l[1], second165)
                    bindThreePeople4Item(l[2], third165)
                }
            }
        } catch (e: Exception) {
            AppLog.logException("201904261518", "$e", e)
        }
    }

    /**
     * A null slot view is ignored. An empty avatar leaves the image view as it was. The gender
     * icon is set only when there is a name, with 0 choosing the boy drawable and any other value
     * the girl drawable.
     */
    fun bindThreePeople4Item(model: RankingItemModel, v: View?) {
        if (v == null) {
            return
        }
        v.findViewById<SimpleDraweeView>(R.id.header151)?.let {
            if (model.avatar.length > 0)
                it.setImageURI(ImageUrlUtils.cropUrl(model.avatar, 100, 100))
        }
        v.findViewById<TextView>(R.id.name151)?.let {
            if (model.name.isNotEmpty()) {
                it.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (model.gender == 0) R.drawable.boy else R.drawable.girl,
                    0
                )
            }
            it.compoundDrawablePadding = SizeUtils.dp2px(3f)
            it.text = model.name
        }
        v.findViewById<TextView>(R.id.count151)?.let {
            // Shows the count followed by the activity label, so an empty model shows its default
            // count.
            it.text = "${model.count}活跃度"
        }

        // The model's type value decides through VipUtils.isVip whether the VIP icon is shown or
        // removed from layout.
        val isVip = model.type
        val vipView = v.findViewById<ImageView>(R.id.vip_icon)
        if (VipUtils.isVip(isVip)) {
            vipView.visibility = View.VISIBLE
        } else {
            vipView.visibility = View.GONE
        }
    }

    /**
     * For ranks 1 to 3, sets the label text and a rounded background in a rank-specific colour.
     * Any other value leaves the view untouched.
     */
    fun setNum(groupView: View, type: Int) {
        groupView.findViewById<TextView>(R.id.idx151)?.let { rank ->
            val botton = GradientDrawable()
            when (type) {
                1 -> {
                    rank.text = "1"
                    botton.cornerRadius = 40f
                    botton.setColor(Color.parseColor("#FFD000"))
                    rank.background = botton
                }
                2 -> {
                    rank.text = "2"
                    botton.cornerRadius = 40f
                    botton.setColor(Color.parseColor("#AEBED3"))
                    rank.background = botton
                }
                3 -> {
                    rank.text = "3"
                    botton.cornerRadius = 40f
                    botton.setColor(Color.parseColor("#D69C72"))
                    rank.background = botton
                }
            }
        }

    }

    /**
     * Reads TabLayout's private tab strip and its indicator bounds by reflection and returns
     * quietly if any field name is missing. An indicator wider than the given width is shrunk
     * evenly from both sides. For example, a width of 400 capped at 270 gives an offset of 65.
     * With a difference of 131, integer division gives an offset of 65 and leaves 271.
     */
    fun changerIndicatorWidth(tabs: TabLayout, width: Int) {
        var mTabStrip: Field? = null
        val tc: Class<*> = tabs.javaClass
        try {
            mTabStrip = tc.getDeclaredField("mTabStrip")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        if (mTabStrip == null) {
            return
        }
        mTabStrip.isAccessible = true
        val tabStrip = mTabStrip[tabs]
        var mIndicatorLeft: Field? = null
        var mIndicatorRight: Field? = null
        try {
            mIndicatorLeft = tabStrip.javaClass.getDeclaredField("mIndicatorLeft")
            mIndicatorRight = tabStrip.javaClass.getDeclaredField("mIndicatorRight")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        if (null == mIndicatorLeft || null == mIndicatorRight) {
            return
        }
        mIndicatorLeft.isAccessible = true
        mIndicatorRight.isAccessible = true
        val right = mIndicatorRight.getInt(tabStrip)
        val left = mIndicatorLeft.getInt(tabStrip)
        val indicatorWidth = right - left
        if (indicatorWidth > width) {
            val offset = (indicatorWidth - width) / 2
            mIndicatorLeft.setInt(tabStrip, left + offset)
            mIndicatorRight.setInt(tabStrip, right - offset)
        }
    }

    //<editor-fold desc="Network">
    fun isInteger(str: String): Boolean {
        // The pattern accepts an optional leading sign followed by digits, such as "42" or "-7".
        var pattern = Pattern.compile("^[-\\+]?[\\d]*$")
        return pattern.matcher(str).matches()
    }
    /**
     * On a cache hit, rebinds the podium and returns without showing progress. Otherwise it shows
     * the progress view and queries with the type's valueType.
     */
    fun http(type: RankingItemModelType) {
        when (type) {
            RankingItemModelType.Group_Week -> {
                if (mWeeklist.isNotEmpty()) {
                    bindThreePeople()
                    return
                }
            }
            RankingItemModelType.Group_All -> {
                if (mAlllist.isNotEmpty()) {
                    bindThreePeople()
                    return
                }
            }
            else -> {
            }
        }
        progress165.visibility = View.VISIBLE
        if (groupChatId.isEmpty()) return
        if(!isInteger(groupChatId)) return
        addCall(
            ApiClient.queryUserBookList(groupChatId.toInt(),
                type.valueType,
                object : ApolloSubscriber<UserActivityQuery.Data>() {
                    // The failure path posts to the pager's thread to hide progress and show the
                    // exception text.
                    override fun onFail(exception: Exception) {
                        // Drops the callback once the fragment is detached.
                        if (isDetached) return
                        viewpager165.post {
                            progress165.visibility = View.GONE
                            showNegativeToast(exception.toString())
                        }
                    }

                    override fun OnSuccess(data: UserActivityQuery.Data) {
                        if (isDetached) return
                        val list = data.userActivityList
                        // An empty or null result leaves the existing cache unchanged. Rows are
                        // converted in server order, so index 0 becomes rank 1.
                        if (!list.isNullOrEmpty()) {
                            when (type) {
                                RankingItemModelType.Group_Week -> {
                                    mWeeklist.clear()
                                    for (index in 0 until list.size) {
                                        val itemModel =
                                            createRankingItemModel(list[index], index, type)
                                        mWeeklist.add(itemModel)
                                    }
                                }
                                RankingItemModelType.Group_All -> {
                                    mAlllist.clear()
                                    for (index in 0 until list.size) {
                                        val itemModel =
                                            createRankingItemModel(list[index], index, type)
                                        mAlllist.add(itemModel)
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                        // Waits 500 ms before updating the UI. The podium and the page at index 0
                        // or 1 are refreshed only if the response type is still the selected tab.
                        // Progress and list136 visibility are updated either way.
                        viewpager165.postDelayed({
                            if (isDetached) return@postDelayed
                            if (type == selecteType) {
                                bindThreePeople()
                                val adapter = viewpager165?.adapter
                                if(adapter is GroupContributionListAdapter){
                                    adapter
                                        .getFragment(
                                            when (selecteType) {
                                                RankingItemModelType.Group_Week -> {
                                                    0
                                                }
                                                RankingItemModelType.Group_All -> {
                                                    1
                                                }
                                                else -> -1
                                            }
                                        )?.loadData()
                                }
                            }
                            progress165?.visibility = View.GONE
                            listIsEmpty()
                        }, 500)
                    }
                })
        );

    }

//添加自己活跃度信息
    fun httpSelf() {
        // Queries the current login id's entry using the all-time type value. Failures are
        // ignored, and list136 is shown only when an entry comes back.
        addCall(
            ApiClient.queryUserTaskList(
                groupChatId.toInt(),
                Preference.getInstance().getLoginid(),
                RankingItemModelType.Group_All.valueType,
                object : ApolloSubscriber<UserActivityQuery.Data>() {
                    override fun onFail(exception: Exception) {
                    }

                    override fun OnSuccess(data: UserActivityQuery.Data) {
                        if (isDetached) return
                        val list = data.userActivityList
                        if (!list.isNullOrEmpty()) {
                            list?.let { p ->
                                list136.visibility = View.VISIBLE
                                // Rank and today's count come from the first entry, and a missing
                                // today count is shown as 0.
                                val count = list[0].fragments().userActivity().rank
                                var day: Int =
                                    list[0].fragments().userActivity().todayActivityNum ?: 0

                                // Colours only the trailing number. For example, 12 gives a span
                                // over the last two characters.
                                val daystr = SpannableString("今日活跃" + day)
                                daystr.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#FF5252")),
                                    daystr.length - day.toString().length, daystr.length,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                                gongxiandu142.text = daystr
                                val countstr = count.toString()
                                // Puts the rank on its own line above the label. Only the rank
                                // characters get the dark colour and the 27 dip text size.
                                val ranking = SpannableString("$countstr\n本周活跃度排名")
                                // 字体颜色
                                ranking.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#333333")),
                                    0,
                                    countstr.length,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                                // 字体大小
                                ranking.setSpan(
                                    AbsoluteSizeSpan(27, true),
                                    0,
                                    countstr.length,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                                selfrank142.text = ranking
                            }
                        }
                    }
                })
        );
    }

    fun listIsEmpty(){
        // Shows the list area when either the weekly or the all-time cache has rows.
        if(mAlllist.isNotEmpty() || mWeeklist.isNotEmpty()) list136?.visibility = View.VISIBLE
        else list136?.visibility = View.GONE
    }

    /**
     * Maps one query row to a ranking model, and a null row yields a default model. idx is
     * one-based, the avatar falls back to the default avatar URL built by ApiClient, a missing
     * count becomes "0", and a missing userType becomes 1.
     */
    fun createRankingItemModel(
        itemModel: UserActivityQuery.Activity2?,
        idx: Int,
        type: RankingItemModelType
    ): RankingItemModel {
        val model = RankingItemModel()
        itemModel?.let { d ->
            model.idx = idx + 1
            model.avatar = d.fragments().userActivity().avatar ?: ApiClient.prependUrlPrefix("ic_default_avatar.png")
            model.name = d.fragments().userActivity().nickName() ?: ""
            model.count = (d.fragments().userActivity().activityNum ?: 0).toString()
            model.houzhun = "活跃度"
            model.type = d.fragments().userActivity().userType?: 1
        }
        return model
    }

    //</editor-fold>
}
