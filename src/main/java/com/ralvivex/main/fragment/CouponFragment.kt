/*
 * Shows a paged coupon list for the coupon type named in the fragment arguments. onCreate maps
 * that name to a CouponType, and onActivityCreated sets up the list, the load-more listener and
 * the first request, in that order. Each successful page is converted to CouponBean objects and
 * appended to mList, and the whole list is pushed to the adapter. A failed request steps the page
 * number back. Tapping a usable coupon of some types opens the VIP screen.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.graphql.GetDiscountListQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.CouponPageAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.m.CouponType
import com.ralvivex.main.mvp.bean.CouponBean
import com.ralvivex.main.view.MySmartRefreshLayout
import com.jalmetro.common.utils.Preference

/**
 * 优惠券列表页Fragment
 */
class CouponFragment: BaseFragment() {
    var typeName: String  = ""
    var  type = CouponType.NULL
    var status=1
    private var pageNo = 1
    private var pageSize = 10
    /**
     * Holds every page loaded so far; the adapter always receives the full list, not just the last
     * page.
     */
    var mList= arrayListOf<CouponBean>()
    private var adapter: CouponPageAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        typeName= arguments?.getString("typeName") ?:""
        // A missing argument gives an empty name, which is still passed to CouponType.createType.
        type=CouponType.createType(typeName)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_coupon, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setListener()
        http()
    }

    private fun http(){
        val userId = Preference.getInstance().userId
        // Uses the current pageNo; the load-more listener increments it before calling here.
        ApiClient.queryCouponList(userId,type.valueType, pageNo, pageSize, object: ApolloSubscriber<GetDiscountListQuery.Data>(){
            override fun onFail(e: Exception) {
                // Undoes the load-more increment so the next attempt asks for the same page again;
                // page 1 is never decremented.
                if (pageNo > 1) pageNo--
                view?.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121)?.finishLoadMore()
            }

            override fun OnSuccess(response: GetDiscountListQuery.Data) {
                // The view is gone if the fragment was torn down before the response arrived, so
                // the result is dropped.
                val root = view ?: return
                root.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).finishLoadMore()
                var list = response.discountList()
                // A null or empty page adds nothing and leaves the adapter as it was; loading is
                // still marked finished first.
                if (list != null && list.size > 0) {
                    for (i in 0 until list?.size!!) {
                        var coupon = CouponBean()
                        // Each field falls back to 0 or an empty string when the item, fragment or
                        // field is null, so a partly empty item still becomes a coupon.
                        coupon.id =list!![i]?.fragments()?.discountModel()?.id() ?:0
                        coupon.userId = list!![i]?.fragments()?.discountModel()?.userId()?:0
                        coupon.discountId =list!![i]?.fragments()?.discountModel()?.discountId()?:0
                        coupon.name = list!![i]?.fragments()?.discountModel()?.name() ?:""
                        coupon.price = list!![i]?.fragments()?.discountModel()?.price() ?: 0
                        coupon.conditionPrice  = list!![i]?.fragments()?.discountModel()?.conditionPrice() ?:0
                        coupon.type = list!![i]?.fragments()?.discountModel()?.type() ?: 0
                        coupon.description = list!![i]?.fragments()?.discountModel()?.description() ?: ""
                        coupon.status = list!![i]?.fragments()?.discountModel()?.status() ?: 0
                        coupon.startTime = list!![i]?.fragments()?.discountModel()?.startTime() ?: ""
                        coupon.endTime = list!![i]?.fragments()?.discountModel()?.endTime() ?: ""
                        coupon.pageNo = list!![i]?.fragments()?.discountModel()?.pageNo() ?:0
                        coupon.pageSize = list!![i]?.fragments()?.discountModel()?.pageSize() ?:0
                        mList.add(coupon)
                    }
                    // After two full pages of 10, the adapter gets all 20 items.
                    adapter?.replaceData( mList)
                }
            }

        })
    }
    private fun initView() {
        // Each new view starts again from page 1 with an empty list.
        mList= arrayListOf()
        pageNo = 1
        adapter =CouponPageAdapter()
        // Needs the view from onCreateView, which is why initView runs from onActivityCreated.
        val recyclerView =view!!.findViewById<RecyclerView>(R.id.rv_coupon142)
        recyclerView.run {
            layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
            adapter = this@CouponFragment.adapter
        }
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var coupon = this@CouponFragment.adapter?.getItem(position)
                if (coupon !=null){
                    // Only coupons with status 1 and type 1, 2 or 5 navigate; taps on any other
                    // coupon do nothing.
                    if (coupon.status==1&&(coupon.type==2||coupon.type==1||coupon.type==5)){
                        Route.ToVIPActivity(this@CouponFragment.activity)
                    }
                }
            }

        })
    }

    private fun setListener(){
        view!!.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).setOnLoadMoreListener{
            // Moves to the next page before fetching; onFail moves it back if the request fails.
            pageNo++
            http()
        }
    }

}
