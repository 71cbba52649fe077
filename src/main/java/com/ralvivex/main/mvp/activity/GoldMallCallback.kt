/*
 * Handles one GoodsListQuery response for a GoldMallActivity, with isRefresh fixed at construction
 * to pick between a pull-to-refresh and a load-more page. On success it first updates the goods
 * adapter and closes the matching SmartRefreshLayout state. It then copies the user record counts
 * into activity fields, the Preference store and three text views, loads the donate cover image
 * and stores the donate activity fields on the activity. On failure it only closes the refresh or
 * load-more indicator, so the list and counters keep their earlier values.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import app.graphql.GoodsListQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.utils.Preference

class GoldMallCallback(private val activity: GoldMallActivity, private val isRefresh: Boolean) : ApolloSubscriber<GoodsListQuery.Data>(){

    override fun OnSuccess(response: GoodsListQuery.Data) {
        //刷新
        if (isRefresh) {
            val size = response.goodsList2().size
            // An empty refresh page leaves the old list in place and does not clear any
            // no-more-data flag; the indicator is still finished below.
            if (size != 0) {
                // Clears a no-more-data state that an earlier empty load-more page set, so paging
                // can continue after this refresh.
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout137).setNoMoreData(false)
                //更改数据集合
                activity.goodsAdapter?.replaceData(response.goodsList2())
            }
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout137).finishRefresh()
            //加载更多
        } else {
            val size = response.goodsList2().size
            // An empty page marks the end of the list, and the footer stops offering more loads
            // until a non-empty refresh clears it.
            if (size == 0) {
                //全部加载完毕
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout137).finishLoadMoreWithNoMoreData()
            } else {
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout137).finishLoadMore()
                activity.goodsAdapter?.addData(response.goodsList2())
            }
        }
        val itemList = response.userRecordInfo2()
        // Each !! throws when the user record or its field is null, and the steps after it in this
        // method are not reached.
        activity.coins = itemList?.fragments()?.userRecordModel()?.rewardPoint!!
        //存储孩子PB币数量
        Preference.getInstance().saveCoins(activity.coins)
        //红钻数量
        activity.cardNum = itemList?.fragments()?.userRecordModel()?.loveQuantity!!
        // Calling toString on a nullable value gives the text "null" when the field is absent, and
        // appending "" does not change the result.
        activity.findViewById<TextView>(R.id.tv_coin_num137).text = itemList?.fragments()?.userRecordModel()?.rewardPoint.toString() + ""
        activity.findViewById<TextView>(R.id.tv_love_num137).text = itemList?.fragments()?.userRecordModel()?.loveQuantity.toString() + ""
        activity.findViewById<TextView>(R.id.tv_card_num137).text = itemList?.fragments()?.userRecordModel()?.certificateQuantity.toString() + ""
        //加载公益图片
        GlideApp.with(activity.findViewById<ImageView>(R.id.iv_donate138)).asDrawable().load(ApiClient.prependUrlPrefix(response.activityInfo()?.fragments()?.donateActivity()?.cover)).into(activity.findViewById<ImageView>(R.id.iv_donate138))
        // These fields store text built with toString, so a missing donate activity or a missing
        // field becomes the string "null".
        activity.goodsCover = response.activityInfo()?.fragments()?.donateActivity()?.cover1.toString()+""//公益图片
        activity.goodsCode = response.activityInfo()?.fragments()?.donateActivity()?.name.toString()+""//公益名称
        activity.goodsName = response.activityInfo()?.fragments()?.donateActivity()?.description.toString()+""//详细说明
        activity.goodsImage = response.activityInfo()?.fragments()?.donateActivity()?.monthLoveQuantity.toString()+""//月红钻余额
        activity.selectedHonor = response.activityInfo()?.fragments()?.donateActivity()?.totalLoveQuantity.toString()+""//设置总红钻余额
        // pageIndex needs a non-null id, and this line throws if the donate activity or its id is
        // missing.
        activity.pageIndex = response.activityInfo()?.fragments()?.donateActivity()?.id!!//设置选中的标识符
        val s = "本月已收到${response.activityInfo()?.fragments()?.donateActivity()?.monthLoveQuantity}颗爱心"
        val ss = SpannableString(s)
        val pinkColor = Color.parseColor("#FF5656")
        // The fixed prefix is 5 characters and the suffix is 3, so the span colours only the
        // number. For example, 12 gives a length of 10 and a span of 5 to 7, which covers "12".
        ss.setSpan(ForegroundColorSpan(pinkColor), 5, ss.length-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        activity.findViewById<TextView>(R.id.love_sum137).text= ss
    }

    /**
     * The list and counters are left as they were, and only the indicator for the current mode is
     * closed.
     */
    override fun onFail(e: Exception) {
        //刷新
        if (isRefresh) {
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout137).finishRefresh()
        } else {
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout137).finishLoadMore()
        }
    }

}
