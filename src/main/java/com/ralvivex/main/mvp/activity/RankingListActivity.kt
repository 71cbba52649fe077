/*
 * Shows a ranking screen with a three-place podium above a tabbed ViewPager of list pages. Four
 * lists cache ranking items, one per type. loadRankings reuses a filled cache; otherwise it starts
 * a request through ApiClient with a RankingListCallback. setupData is the step that redraws the
 * podium and reloads the visible page once data is there. The mutable type field is shared state:
 * populateTopThree and bindItem read it rather than taking a type, so switchType must store a new
 * type before anything is bound or loaded.
 */
package com.ralvivex.main.mvp.activity

import androidx.viewpager.widget.ViewPager

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.ralvivex.main.R
import com.ralvivex.main.adapter.RankingListAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.RankingItemModel
import com.ralvivex.main.m.RankingItemModelType
import com.ralvivex.main.mvp.bean.RankListBean
import com.ralvivex.main.utils.ImageUrlUtils
import com.ralvivex.main.utils.VipUtils
import com.jalmetro.common.log.AppLog
import kotlinx.android.synthetic.main.activity_rankinglist.*

class RankingListActivity : BaseActivity() {
    // The type whose data the podium shows. It starts as XB, which is what onCreate loads first,
    // and switchType changes it.
    internal var type = RankingItemModelType.XB
    // Cached items per type, kept for the activity's lifetime; a non-empty list makes loadRankings
    // skip the network request for that type.
    internal val xbList = ArrayList<RankingItemModel>()
    internal val rqList = ArrayList<RankingItemModel>()
    internal val qfList = ArrayList<RankingItemModel>()
    internal val qzList = ArrayList<RankingItemModel>()

    // Returns the live cache list itself, not a copy, so callers that change it change the cache.
    // Any type outside the four gets a fresh empty list, so the result is never null.
    fun getList3(type:RankingItemModelType):ArrayList<RankingItemModel>{
        val result =  when(type){
            RankingItemModelType.XB->xbList
            RankingItemModelType.RQ->rqList
            RankingItemModelType.QF->qfList
            RankingItemModelType.QZ->qzList
            else->ArrayList()
        }
        AppLog.logDebug("show","排行榜 提供数据 getList($type) size(${result.size})")
        return result
    }
    // Only XB, RQ and QF get a page and tab title here, although QZ has its own cache list. With
    // three pages, an offscreen limit of 3 keeps every page alive once created.
    fun initView() {
        val adapter = RankingListAdapter(supportFragmentManager)
        adapter.addTitle(RankingItemModelType.XB.getMyName())
        adapter.addTitle(RankingItemModelType.RQ.getMyName())
        adapter.addTitle(RankingItemModelType.QF.getMyName())
        viewpager150.adapter = adapter
        viewpager150.offscreenPageLimit = 3
        tab150.setupWithViewPager(viewpager150)
        // Kept in a field so onDestroy removes the same listener instance from the tab bar's
        // ViewTreeObserver.
        drawListener = DrawListenerHolder.getListener()
        tab150.viewTreeObserver.addOnDrawListener(drawListener)
        tab150.addOnTabSelectedListener(RankingTabSelectedListener(this))

        //titlebar
        title1000.text = "排行榜"
        menu1000.text = "规则"
        setRankBadge(first150, 1)
        setRankBadge(second150, 2)
        setRankBadge(third150, 3)
        bindClickListeners()
    }

    // Order matters: the layout must be set before initView touches the synthetic views, and
    // loading runs last so the views it fills already exist.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rankinglist)
        transparentStatusBar(true)
        initView()
        loadRankings(type)
    }

    override fun onDestroy() {
        super.onDestroy()
        tab150.viewTreeObserver.removeOnDrawListener(drawListener)
    }

    // Null until initView runs.
    private var drawListener: ViewTreeObserver.OnDrawListener? = null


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

    fun bindClickListeners() {
        back1000.setOnClickListener(BackClickListener(this))
        menu1000.setOnClickListener(PunchRuleClickListener(this))
    }

    // Fills the three podium slots from the current type's cache, using a blank RankingItemModel
    // for each slot without an entry so no stale person stays visible. Example: a list of 2 binds
    // items 0 and 1 to first and second place and a blank model to third; any list of 3 or more
    // uses only its first three items.
    fun populateTopThree(){
        val list =  when(type){
            RankingItemModelType.XB->xbList
            RankingItemModelType.RQ->rqList
            RankingItemModelType.QF->qfList
            RankingItemModelType.QZ->qzList
            else->null
        }
        if (list==null||list.isEmpty()) {
            val model = RankingItemModel()
            bindItem(model, first150)
            val model1 = RankingItemModel()
            bindItem(model1, second150)
            val model2 = RankingItemModel()
            bindItem(model2, third150)
        } else {
            when(list.size){
                1->{
                    val model = list[0]
                    bindItem(model, first150)
                    val model1 = RankingItemModel()
                    bindItem(model1, second150)
                    val model2 = RankingItemModel()
                    bindItem(model2, third150)
                }
                2->{
                    val model = list[0]
                    bindItem(model, first150)
                    val model1 = list[1]
                    bindItem(model1, second150)
                    val model2 = RankingItemModel()
                    bindItem(model2, third150)
                }
                else->{
                    val model = list[0]
                    bindItem(model, first150)
                    val model1 = list[1]
                    bindItem(model1, second150)
                    val model2 = list[2]
                    bindItem(model2, third150)
                }
            }

        }
    }


    // With a filled cache for the type, this only redraws the podium and returns, without a
    // request and without touching the pages. Otherwise it shows the progress bar and queries the
    // server with the type's value type.
    fun loadRankings(type: RankingItemModelType) {
        if(type == RankingItemModelType.XB && xbList.isNotEmpty()
                || type == RankingItemModelType.RQ && rqList.isNotEmpty()
                || type == RankingItemModelType.QF && qfList.isNotEmpty()
                || type == RankingItemModelType.QZ && qzList.isNotEmpty()){
            populateTopThree()
            return
        }
        progress150.visibility = View.VISIBLE
        val observer = RankingListCallback(this,type,this, mCompositeDisposable)
        ApiClient.queryRankingList(observer, type.getValueType(), null)
    }

    // Places 1 to 3 get their number on a rounded background in a fixed colour; any other i leaves
    // the view unchanged. A group without R.id.idx151 is skipped.
    fun setRankBadge(groupView: View, i: Int) {
        groupView.findViewById<TextView>(R.id.idx151)?.let{
            when(i){
                1->{
                    it.text = "1"
                    val shape = GradientDrawable()
                    shape.cornerRadius = 40F
                    shape.setColor(Color.parseColor("#FFD000"))
                    it.background = shape
                }
                2->{
                    it.text = "2"
                    val shape = GradientDrawable()
                    shape.cornerRadius = 40F
                    shape.setColor(Color.parseColor("#AEBED3"))
                    it.background = shape
                }
                3->{
                    it.text = "3"
                    val shape = GradientDrawable()
                    shape.cornerRadius = 40F
                    shape.setColor(Color.parseColor("#D69C72"))
                    it.background = shape
                }
            }
        }
    }

    // Binds one podium slot. The gender icon and the count unit follow the activity's type field,
    // not a type stored in the model, so type must already be current when this runs.
    fun bindItem(model: RankingItemModel, groupView: View) {
        groupView.findViewById<SimpleDraweeView>(R.id.header151)?.let {
            // Empty avatars clear the image, so a blank model does not keep the image already
            // shown.
            if (model.getAvatar().isNotEmpty()) {
                it.setImageURI(ImageUrlUtils.cropUrl(model.getAvatar(), 100, 100))
            } else {
                it.setImageURI(null as String?)
            }
        }
        groupView.findViewById<TextView>(R.id.name151)?.let {
            // QZ entries show no gender icon. Otherwise gender 0 gets the boy icon and every other
            // value the girl icon.
            if (type == RankingItemModelType.QZ) {
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                if (model.getGender() == 0) {
                    it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.boy, 0)
                } else {
                    it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.girl, 0)
                }
            }
            it.compoundDrawablePadding = SizeUtils.dp2px(3F)
            it.text = model.getName()
        }
        groupView.findViewById<TextView>(R.id.count151)?.let {
            // The unit follows the type: XB and RQ use 次, QF uses 天, QZ uses 个. Example: a count
            // of "12" under QF shows "12天".
            val text = when (type) {
                RankingItemModelType.XB -> "${model.getCount()}次"
                RankingItemModelType.RQ -> "${model.getCount()}次"
                RankingItemModelType.QF -> "${model.getCount()}天"
                RankingItemModelType.QZ -> "${model.getCount()}个"
                else -> ""
            }
            it.text = text
        }
        // Unlike the lookups above, this one has no safe call, so every group view passed in must
        // contain R.id.vip_icon. VIP level 1 shows the VIP image, and any other VIP level shows
        // the SVIP image.
        groupView.findViewById<ImageView>(R.id.vip_icon).let {
            if (VipUtils.isVip(model.getType())) {
                it.visibility = View.VISIBLE;
                if (VipUtils.getVipLevel(model.getType()) == 1) {
                    it.setImageResource(R.drawable.rank_top_three_vip);
                } else {
                    it.setImageResource(R.drawable.rank_top_three_svip);
                }
            } else {
                it.visibility = View.GONE;
            }
        }


    }

    // Turns one server bean into a row model with rank i + 1, so index 0 becomes rank 1. A null
    // bean yields a blank default model.
    fun convertToModel(bean: RankListBean?, i: Int, type: RankingItemModelType): RankingItemModel {
        val model = RankingItemModel()
        bean?.let {
            model.setIdx(i + 1)
            model.setGender(it.getGender())
            when(type){
                RankingItemModelType.QZ->{
                    model.setName(it.getNickName() ?: "")
                    // A missing avatar falls back to a default image URL: the group image for QZ
                    // and the user image for every other type.
                    model.setAvatar(it.getAvatar() ?: ApiClient.prependUrlPrefix("ic_default_group_avater.png"))
                }
                else->{
                    model.setName(it.getNickName() ?: "")
                    model.setAvatar(it.getAvatar() ?: ApiClient.prependUrlPrefix("ic_default_avatar.png"))
                }
            }
            // The count comes from a different bean field per type: top times for XB, like times
            // for RQ, punch days kept for QF and audio record times for QZ.
            val count = when (type) {
                RankingItemModelType.XB -> "${it.getTopTimes()}"
                RankingItemModelType.RQ -> "${it.getLikeTimes()}"
                RankingItemModelType.QF -> "${it.getKeepPunchDays()}"
                RankingItemModelType.QZ -> "${it.getAudioRecordTimes()}"
                else -> "0"
            }
            model.setCount(count)
            val column = when (type) {
                RankingItemModelType.XB -> "满分次数"
                RankingItemModelType.RQ -> "获赞次数"
                RankingItemModelType.QF -> "连续打卡天数"
                RankingItemModelType.QZ -> "班级作品"
                else -> "";
            }

            model.setHouzhun(column);
            model.setType(it.getType())
            // Only QZ rows are marked with class type 1.
            model.setClassType(if(type == RankingItemModelType.QZ)1 else 0)
        }
        return model
    }

    // An unchanged type does nothing. Otherwise the new type is stored first, because bindItem and
    // loadRankings read it. All three slots are then blanked so the old podium does not linger
    // while data loads.
    fun switchType(type: RankingItemModelType) {
        if(type != this.type){
            this@RankingListActivity.type = type

            val model = RankingItemModel()
            bindItem(model, first150)
            val model1 = RankingItemModel()
            bindItem(model1, second150)
            val model2 = RankingItemModel()
            bindItem(model2, third150)
            loadRankings(this@RankingListActivity.type)
        }
    }

    /**
     * A ranking list arrived: the podium shows the current type's top three and the current tab's
     * page reloads its list; the progress bar goes away.
     */
    fun setupData() {
        // The request can finish after the activity is gone, so this returns before any view is
        // touched.
        if (isDestroyed) return
        populateTopThree()
        val pager = findViewById<ViewPager>(R.id.viewpager150)
        val adapter = pager.adapter
        if (adapter is RankingListAdapter) {
            // Only the visible page's fragment reloads; the safe call skips a page that has no
            // fragment yet.
            adapter.getFragment(pager.currentItem)?.loadData()
        }
        findViewById<View>(R.id.progress150)?.visibility = View.GONE
    }

    /** An error of the ranking request, shown to the user. */
    fun showError(message: String) {
        showNegativeToast(message)
    }

    companion object {
        @JvmStatic
        fun showToast8(activity: RankingListActivity, message: String) {
            activity.showNegativeToast(message)
        }
    }
}
