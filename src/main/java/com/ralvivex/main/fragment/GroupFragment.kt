/*
 * Shows the group tab: the user's joined chat groups from the IM SDK, an official group card, a
 * three-slot ranking avatar strip, a short list of active groups, and a youth-mode overlay outside
 * hours 6 to 21. Each refresh goes through http, which fetches the joined groups through
 * GroupManagerHelper and fires three GraphQL queries through ApiClient whose callbacks write
 * straight into the views. The fetched groups are kept in timGroupBaseInfo so the expand button
 * can switch the grid between the first three entries and the full list, with showAll tracking
 * which one is bound. officialData, filled by the official-group query, is read by the card's
 * click handlers. Views come from synthetic accessors, so listeners and adapters are attached only
 * in onActivityCreated, once the view exists.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.graphql.GetClassGroupListQuery
import app.graphql.GetTopActivityListQuery
import com.syrenor.qicaobear.type.GroupFilter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.ActiveGroupAdapter
import com.ralvivex.main.adapter.MyGroupAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.chat.GroupManagerHelper
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.activity.MainActivity
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.utils.GlideImageUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.fragment_group.*
import java.util.Calendar

class GroupFragment : BaseFragment() {

    /**
     * Full joined-group list from the last successful fetch; the shrunk grid is built by copying
     * its first three entries.
     */
    private val timGroupBaseInfo = ArrayList<TIMGroupBaseInfo>()

    private var myGroupAdapter: MyGroupAdapter? = null
    private var activeGroupAdapter: ActiveGroupAdapter? = null

    private var myGroupStatus : String = "shrink"

    /**
     * True while the grid shows only the first three groups, so the next tap on the expand button
     * binds the full list; false while the full list is shown.
     */
    private var showAll : Boolean = false

    private var isCreated = true

    /**
     * Null until getOfficalGroupList gets exactly one official group; until then the card click is
     * ignored.
     */
    private var officialData: GetClassGroupListQuery.ClassGroupItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCreated =  true
    }

    /**
     * Becoming visible triggers a refresh with first set, so a login check runs before the
     * fetches.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            http(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_group, container, false)
    }

    /**
     * Listeners and adapters are attached here because the synthetic view lookups need the
     * inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setListener()
        initRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        // Assumes the host is MainActivity; the cast throws under any other activity.
        val mainActivity = activity as MainActivity
        if(mainActivity.currentIndex == 1) {
            if(Preference.getInstance().youthMode==0) {
                cons_young129.visibility = View.GONE
                mainActivity.currentIndex
                mainActivity.setStatusBarColor(R.color.color_FFDC37)
            }else {
                // With youth mode on, the overlay stays hidden from 6:00 to 21:59; for example at
                // hour 21 it is hidden, at hour 22 or hour 5 it is shown with the darker status
                // bar.
                if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 6..21){
                    cons_young129.visibility = View.GONE
                    mainActivity.currentIndex
                    mainActivity.setStatusBarColor(R.color.color_FFDC37)
                }else {
                    cons_young129.visibility = View.VISIBLE
                    mainActivity.setStatusBarColor(R.color.color_77671a)
                }
            }
            // The refresh runs on every start while this tab is the current one; http throttles
            // repeated calls.
            http(false)
        }

        isCreated = false
    }


    override fun onResume() {
        super.onResume()

    }

    private fun setListener(){
        add_circle129.setOnClickListener {
            if (loginCheck()) {
                Route.ToGroupAddActivity(context)
            }
        }

        // isJoined of 0 starts the join flow: groups open to FreeAccess are joined directly,
        // others go to the apply screen; any other value opens the chat.
        officeJoin129.setOnClickListener{
            if (officialData?.fragments()?.pbClassGroupDto()?.isJoined()==0) {
                if(officialData?.fragments()?.pbClassGroupDto()?.applyJoinOption()=="FreeAccess"){
                    JoinGroup(officialData?.fragments()?.pbClassGroupDto()?.id().toString())
                }else{
                    Route.ToGroupAskForJoinActivity(activity,officialData?.fragments()?.pbClassGroupDto()?.id().toString())
                }
            }else{
                Route.ToGroupTalkActivity(activity,officialData?.fragments()?.pbClassGroupDto()?.id().toString(),false)
            }
        }

        // Not-joined groups open a preview screen with name, description, notice, activity count
        // and join option; joined ones open the chat.
        cons_offical130.setOnClickListener{

            if (officialData != null){
                if (officialData?.fragments()?.pbClassGroupDto()?.isJoined()==0){
                    Route.ToGroupNoJoinedActivity(activity,officialData?.fragments()?.pbClassGroupDto()?.id().toString(),officialData?.fragments()?.pbClassGroupDto()?.groupName(),
                        officialData?.fragments()?.pbClassGroupDto()?.description(),officialData?.fragments()?.pbClassGroupDto()?.notice(),
                        officialData?.fragments()?.pbClassGroupDto()?.totalActivityNum().toString(),officialData?.fragments()?.pbClassGroupDto()?.applyJoinOption()
                    )

                }else{
                    Route.ToGroupTalkActivity(activity,officialData?.fragments()?.pbClassGroupDto()?.id().toString(),false)
                }
            }
        }

        rl_group_search129.setOnClickListener {
            MobclickAgent.onEvent(activity,"v2_class_search")
            if (loginCheck()) {
                Route.ToGroupSearchActivity(context)
            }
        }

        for_another_batch130.setOnClickListener {
            if (loginCheck()) {
                getActiveGroupList()
            }
        }

        same_squad129.setOnClickListener {
            MobclickAgent.onEvent(activity,"v2_class_classsquare_tongjiexiaodui")
            Route.ToGroupSquareActivity(activity, 1)
        }

        shool_area129.setOnClickListener {
            MobclickAgent.onEvent(activity,"")
            Route.ToGroupSquareActivity(activity, 2)
        }

        training_area129.setOnClickListener {
            MobclickAgent.onEvent(activity,"")
            Route.ToGroupSquareActivity(activity, 3)
        }

        interest_groups129.setOnClickListener {
            MobclickAgent.onEvent(activity,"")
            Route.ToGroupSquareActivity(activity, 4)
        }

        // changeMyGroupStatus indexes the first three groups, so the exception is caught and
        // logged rather than allowed to crash the tap.
        tv_expend130.setOnClickListener {
            try{
                changeMyGroupStatus()
            }catch (e:Exception){
                AppLog.logException("",e.toString(),e)
            }
        }

        // Fades the floating title in after 60dp of scroll, reaching full opacity 50dp later.
        nesture.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > SizeUtils.dp2px(60f)){
                circle_title.visibility = View.VISIBLE
                // At density 3, 60dp is 180px and 50dp is 150px, so scrollY 255 gives
                // (255-180)/150 = 0.5 alpha.
                val f = (scrollY - SizeUtils.dp2px(60f)) / (SizeUtils.dp2px(50f)).toFloat()
                circle_title.alpha = f
            }else{
                circle_title.visibility = View.GONE
            }

        }

        more130.setOnClickListener {
            MobclickAgent.onEvent(activity,"v2_class_rank")
            Route.ToGroupRankingListActivity(activity)
        }

        i_know129.setOnClickListener {

            Route.ToYoungPasswordConfirmActivity(activity, "", 0, 1)

        }

        // An empty listener still makes the overlay clickable, so taps stop there instead of
        // reaching the page below.
        cons_young129.setOnClickListener {

        }
    }

    /**
     * Returns true only when the IM login is already in place; otherwise it starts a group refresh
     * and returns false at once, without waiting for the callback.
     */
    fun loginCheck(): Boolean {
        if (GroupManagerHelper.isLoggedIn().not()) {
            GroupManagerHelper.refreshGroups(object : TIMCallBack {
                override fun onError(i: Int, s: String) {
                    activity
                }

                override fun onSuccess() {
                    showPositiveToast("")
                }
            })
            return false
        }
        return true
    }

    /**
     * Toggles the grid: with showAll set it binds the whole list with the up arrow, otherwise it
     * binds the first three with the down arrow.
     */
    private fun changeMyGroupStatus() {
        if (showAll){
            myGroupAdapter?.bindGroupData(timGroupBaseInfo)
            tv_expend130.text = ""
            tv_expend130.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_top,0)
            showAll = false
        }else{
            myGroupStatus = "shrink"
            var shrinkList = ArrayList<TIMGroupBaseInfo>()
            // Needs at least three groups; the button is shown only when http finds more than
            // three.
            for (i in 0..2){
                shrinkList.add(timGroupBaseInfo[i])
            }
            myGroupAdapter?.bindGroupData(shrinkList)
            tv_expend130.text = ""
            tv_expend130.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_bottom,0)
            showAll = true
            myGroupStatus = "expand"
        }
    }

    /**
     * Shows the loading dialog, joins through changeGroupOwner and, on success, sets the user's
     * name in the group before opening the chat; every path closes the loading dialog.
     */
    private fun JoinGroup(groupId: String?) {
        showRectLoading()
        GroupManagerHelper.changeGroupOwner(groupId, "", object:
            TIMCallBack {
            override fun onError(i: Int, s: String?) {
                closeRectLoading()
                // Error 10013 still opens the chat with the flag false, 10038 shows a short toast,
                // and other codes show the code and message.
                if (i==10013){
                    Route.ToGroupTalkActivity(activity,groupId,false)
                }else if (i==10038){
                   Toast.makeText(activity,"",Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(activity,"code = $i"+" : $s",Toast.LENGTH_SHORT).show()
                }
            }

            // The chat opens with the flag true whether setting the name succeeds or fails.
            override fun onSuccess() {
                val userName = Preference.getInstance().userName
                GroupManagerHelper.setGroupName(groupId, userName, object: TIMCallBack {
                    override fun onError(code: Int, desc: String) {
                        closeRectLoading()
                        Route.ToGroupTalkActivity(activity, groupId, true)
                    }

                    override fun onSuccess() {
                        closeRectLoading()
                        Route.ToGroupTalkActivity(activity, groupId, true)
                    }
                })
            }
        })

    }

    /**
     * Refreshes the joined-group grid and then fires the ranking, official and active queries;
     * their callbacks can finish in any order.
     */
    private fun http(first:Boolean) {
        if (first) {
            loginCheck()
        }
        // A rapid repeat skips the whole refresh, including the three GraphQL queries below.
        if (ClickThrottle.isRapidClick()) {
            return
        }

        GroupManagerHelper.fetchGroupList(object : TIMValueCallBack<List<TIMGroupBaseInfo>> {
            override fun onError(i: Int, desc: String) {
                Log.e(tag, "get gruop list failed: " + i + " desc")
            }
            override fun onSuccess(timGroupInfos: List<TIMGroupBaseInfo>) {
                Log.d(tag, "get gruop list succ")
                // Stops when the host activity is already destroyed; the views are reached through
                // safe calls because the fragment's view may be gone.
                if (activity != null && activity?.isDestroyed!!) {
                    return
                }
                if (!timGroupInfos.isEmpty()) {
                    tv_expend130?.visibility = View.VISIBLE
                    add_circle129?.visibility = View.GONE
                    rv_mine_group?.visibility = View.VISIBLE
                }else {
                    tv_expend130?.visibility = View.GONE
                    add_circle129?.visibility = View.VISIBLE
                    rv_mine_group?.visibility = View.GONE
                }

                timGroupBaseInfo.clear()
                timGroupBaseInfo.addAll(timGroupInfos)
                // With more than three groups the grid can collapse; for example 5 groups bind
                // only the first three with the down arrow, while 3 or fewer hide the button and
                // bind them all.
                if (timGroupBaseInfo.size > 3) {
                    val s = tv_expend130?.text
                    // The button's current label decides whether to rebuild the shrunk three-item
                    // grid or keep the full list with the up arrow.
                    if (s == "") {
                        myGroupStatus = "shrink"
                        showAll = true
                        var shrinkList = ArrayList<TIMGroupBaseInfo>()
                        for (i in 0..2){
                            shrinkList.add(timGroupBaseInfo[i])
                        }
                        myGroupAdapter?.bindGroupData(shrinkList)
                        tv_expend130?.text = ""
                        tv_expend130?.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_bottom,0)
                    } else {
                        myGroupAdapter?.bindGroupData(timGroupBaseInfo)
                        tv_expend130?.text = ""
                        tv_expend130?.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_top,0)
                    }
                } else {
                    tv_expend130?.visibility = View.GONE
                    myGroupAdapter?.bindGroupData(timGroupBaseInfo)
                }
            }
        })
        // These run right after the async group fetch is started, not after it finishes.
        getClassRankList()
        getOfficalGroupList()
        getActiveGroupList()
    }

    private fun initRecyclerView() {
        myGroupAdapter = MyGroupAdapter(activity, true)
        // Four-column grid; nested scrolling is turned off so the outer NestedScrollView does all
        // the scrolling.
        rv_mine_group.layoutManager = GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false)
        rv_mine_group.adapter = myGroupAdapter
        rv_mine_group.isNestedScrollingEnabled = false
        activeGroupAdapter = ActiveGroupAdapter()
        // Only child views registered here reach the item-child click listener below.
        activeGroupAdapter?.addChildClickViewIds(R.id.officeJoin129,R.id.item_group129)
        rv_active_group.layoutManager = LinearLayoutManager(activity, GridLayoutManager.VERTICAL, false)
        rv_active_group.adapter = activeGroupAdapter
        rv_active_group.isNestedScrollingEnabled = false
        activeGroupAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = activeGroupAdapter?.getItem(position)
            if (view.id == R.id.officeJoin129 && item!=null){
                // Same join logic as the official card, but skipped when the item has no id.
                if (item.fragments().pbClassGroupDto().id()!=null){
                    if (item.fragments().pbClassGroupDto().isJoined()==0){
                        if(item.fragments().pbClassGroupDto().applyJoinOption()=="FreeAccess"){
                            JoinGroup(item.fragments().pbClassGroupDto().id().toString())
                        }else{
                            Route.ToGroupAskForJoinActivity(activity,item.fragments().pbClassGroupDto().id().toString())
                        }
                    }else{
                        Route.ToGroupTalkActivity(activity,item.fragments().pbClassGroupDto().id().toString(),false)
                    }

                }
            }else if (view.id == R.id.item_group129 && item!=null){
                if (item.fragments().pbClassGroupDto().isJoined()==0){
                    Route.ToGroupNoJoinedActivity(activity,item.fragments().pbClassGroupDto().id().toString(),item.fragments().pbClassGroupDto().groupName(),
                        item.fragments().pbClassGroupDto().description(), item.fragments().pbClassGroupDto().notice(),
                        item.fragments().pbClassGroupDto().totalActivityNum().toString(), item.fragments().pbClassGroupDto().applyJoinOption()
                    )

                } else {
                    Route.ToGroupTalkActivity(activity, item.fragments().pbClassGroupDto().id().toString(), false)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Asks for one group of type 2 for the current user and fills the official card only when the
     * list holds exactly one item.
     */
    private fun getOfficalGroupList(){
        val filter = GroupFilter.builder()
        filter.setUserId(Preference.getInstance().userId)
        filter.setGroupType(2)
        filter.setPageNo(1)
        filter.setPageSize(1)
        ApiClient.queryGroupList(filter,object: ApiClient.ResultCallback2<GetClassGroupListQuery.Data> {
            override fun sucess(str: GetClassGroupListQuery.Data?) {
                if (activity!=null){
                    if (str?.classGroupList!=null){
                        if (str.classGroupList!=null && str.classGroupList.size == 1) {
                            val officalGroup = str.classGroupList.get(0)
                            GlideImageUtils.loadWithPlaceholder(officalGroup?.fragments()?.pbClassGroupDto()?.imageUrl(),avatar129,
                                R.drawable.ic_default_group_avater,avatar129
                            )
                            tv_office_name129.text = officalGroup?.fragments()?.pbClassGroupDto()?.groupName()
                            // The description is written only when non-empty, so an empty one
                            // leaves the previous text.
                            if (officalGroup?.fragments()?.pbClassGroupDto()?.description()!!.isNotEmpty()){
                                tv_office_content129.text = officalGroup.fragments().pbClassGroupDto().description()
                            }
                            if (officalGroup.fragments().pbClassGroupDto().isJoined()!=null){
                                if (officalGroup.fragments().pbClassGroupDto().isJoined() == 0){
                                    officeJoin129.setImageResource(R.drawable.join_in)
                                }else{
                                    officeJoin129.setImageResource(R.drawable.joined)
                                }
                            }
                            // Stored last, after the views are filled, for the card's click
                            // handlers.
                            officialData = officalGroup
                        }
                    }
                }
            }

            override fun fail(e: ApolloException) {

            }

        })
    }

    /**
     * Fills up to three ranking avatars from the response; a list of 2 fills the first two slots,
     * and an empty list or one longer than three leaves all slots unchanged.
     */
    private fun getClassRankList(){
        ApiClient.queryTopActivityList(1,object : ApolloCall.Callback<GetTopActivityListQuery.Data>(){
            override fun onResponse(response: Response<GetTopActivityListQuery.Data>) {
                val data = response?.data
                val list = data?.topActivityList2()
                if (list!=null && list.size == 1){
                    GlideImageUtils.loadTransitionWithPlaceholder(list.get(0).fragments().pbClassGroupActiveRecordDto.avatar,circle_top1,R.drawable.ic_default_group_avater,circle_top1)
                }else if(list!=null && list.size == 2){
                    GlideImageUtils.loadTransitionWithPlaceholder(list.get(0).fragments().pbClassGroupActiveRecordDto.avatar,circle_top1,R.drawable.ic_default_group_avater,circle_top1)
                    GlideImageUtils.loadTransitionWithPlaceholder(list.get(1).fragments().pbClassGroupActiveRecordDto.avatar,circle_top2,R.drawable.ic_default_group_avater,circle_top2)
                }else if (list!=null && list.size == 3){
                    GlideImageUtils.loadTransitionWithPlaceholder(list.get(0).fragments().pbClassGroupActiveRecordDto.avatar,circle_top1,R.drawable.ic_default_group_avater,circle_top1)
                    GlideImageUtils.loadTransitionWithPlaceholder(list.get(1).fragments().pbClassGroupActiveRecordDto.avatar,circle_top2,R.drawable.ic_default_group_avater,circle_top2)
                    GlideImageUtils.loadTransitionWithPlaceholder(list.get(2).fragments().pbClassGroupActiveRecordDto.avatar,circle_top3,R.drawable.ic_default_group_avater,circle_top3)
                }
            }
            override fun onFailure(e: ApolloException) {
            }
        })
    }

    /**
     * Loads three groups of type 1 with filter type 5 from page 1; the refresh button calls it
     * again with the same filter.
     */
    private fun getActiveGroupList(){
        val filter = GroupFilter.builder()
        filter.setUserId(Preference.getInstance().userId)
        filter.setType(5)
        filter.setPageNo(1)
        filter.setPageSize(3)
        filter.setGroupType(1)
        ApiClient.queryGroupList(filter,object: ApiClient.ResultCallback2<GetClassGroupListQuery.Data>{
            override fun sucess(str: GetClassGroupListQuery.Data?) {
                if (str?.classGroupList!=null){
                    // A null list leaves the adapter's current items in place.
                    activeGroupAdapter?.replaceData(str?.classGroupList!!)
                }
            }
            override fun fail(e: ApolloException) {
            }
        })
    }

    /**
     * Shows the youth-mode overlay on request, without the hour check done in onStart.
     */
    fun showTeenager(){
        cons_young129.visibility = View.VISIBLE
    }


}
