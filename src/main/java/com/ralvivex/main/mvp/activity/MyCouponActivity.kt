/*
 * Shows the user's coupons in three tabbed pages and sends a page-1 coupon list request with
 * MyCouponCountCallback when created. The pager is built only by setupPager, which other classes
 * reach through the companion updatePager. setupPager also hangs a draw listener and a tab
 * selection listener on the tab strip. adjustTabIndicator narrows the indicator by writing
 * TabLayout's private fields through reflection.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.ViewTreeObserver
import com.google.android.material.tabs.TabLayout
import com.ralvivex.main.R
import com.ralvivex.main.adapter.CouponAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.CouponType
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_my_coupon.*
import java.lang.reflect.Field

class MyCouponActivity : BaseActivity() {
    companion object {
        /**
         * Gives other classes access to the private setupPager for a given activity instance.
         */
        fun updatePager(activity: MyCouponActivity, count: Int) = activity.setupPager(count)
    }

    private lateinit var drawListener: ViewTreeObserver.OnDrawListener

    private fun setupPager(count: Int) {
        val pagerAdapter = CouponAdapter(supportFragmentManager)
        if (count != 0) {
            // With count 3 the first title is the no-use name followed by (3). With 0 it carries
            // no number.
            pagerAdapter.addTitle(CouponType.NO_USE.getMyName() + "($count)")
        } else {
            pagerAdapter.addTitle(CouponType.NO_USE.getMyName())
        }
        pagerAdapter.addTitle(CouponType.USED.getMyName())
        pagerAdapter.addTitle(CouponType.EXPIRE.getMyName())

        viewpager150.adapter = pagerAdapter
        // A limit of 3 with three pages keeps every page alive while switching tabs.
        viewpager150.offscreenPageLimit = 3
        tab150.setupWithViewPager(viewpager150)
        drawListener = MyCouponDrawListener(this)
        tab150.viewTreeObserver.addOnDrawListener(drawListener)
        tab150.addOnTabSelectedListener(TabSelectionListener())
    }

    private fun setListener() {
        back.setOnClickListener(BackClickListener(this))
    }

    private fun loadCoupons(){

        val subscriber = MyCouponCountCallback(this)
        ApiClient.getCouponList(Preference.getInstance().getUserId(), 1, subscriber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_coupon)

        setListener()

        loadCoupons()
    }

    // 通过反射把 TabLayout 指示器宽度缩短到 margin
    fun adjustTabIndicator(tabs: TabLayout, margin: Int) {
        var tabStripField: Field? = null
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses. If
            // the field is absent, the stack trace is printed and the method returns without
            // changing anything.
            tabStripField = tabs.javaClass.getDeclaredField("mTabStrip")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        if (tabStripField == null) {
            return
        }

        tabStripField.isAccessible = true

        val mTabStrip = tabStripField.get(tabs)

        var mIndicatorLeftField: Field? = null
        var mIndicatorRightField: Field? = null
        try {

            mIndicatorLeftField = mTabStrip.javaClass.getDeclaredField("mIndicatorLeft")

            mIndicatorRightField = mTabStrip.javaClass.getDeclaredField("mIndicatorRight")

        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        if (mIndicatorLeftField == null || mIndicatorRightField == null) {
            return
        }

        mIndicatorLeftField.isAccessible = true
        mIndicatorRightField.isAccessible = true

        val mIndicatorRight = mIndicatorRightField.getInt(mTabStrip)

        val mIndicatorLeft = mIndicatorLeftField.getInt(mTabStrip)

        val len = mIndicatorRight - mIndicatorLeft
        if (len > margin) {
            // Each edge moves inward by half the excess. For example, left 100, right 300 and
            // margin 60 give len 200 and a shift of 70, so the edges become 170 and 230, a width
            // of 60. With an odd excess, integer division leaves the width one above margin.
            mIndicatorLeftField.setInt(mTabStrip, mIndicatorLeft + (len - margin) / 2)

            mIndicatorRightField.setInt(mTabStrip, mIndicatorRight - (len - margin) / 2)
        }
    }
}
