/*
 * Hosts the honor screen. onCreate sets up a ViewPager holding a single PetHonerFragment, wires
 * the tab and back listeners, and requests the user's record info, whose result goes to
 * UserHonorCallback. The companion setters let other classes set the total and earned counters,
 * which updateCoinSum shows as an earned/total label. updateTabState keeps the arrows and tab
 * colors in step with the selected page.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R
import com.ralvivex.main.adapter.TabFragmentPagerAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.fragment.PetHonerFragment
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.utils.StatusBarUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_horner.*

class HonerActivity : BaseActivity() {

    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var pagerAdapter: TabFragmentPagerAdapter
    // Shown after the slash in the honor label; stays 0 until setTotalHonerCount sets it.
    private var totalHonerCount = 0
    // updateCoinSum increments this before displaying it, so it counts from 0 unless
    // setEarnedHonerCount sets a base first.
    private var earnedHonerCount = 0
    override fun setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_ffd956), 0)
        StatusBarUtils.setLightStatusBar(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar(true)
        // setContentView must come before initViewPager and setListener, since both reach views
        // from activity_horner.
        setContentView(R.layout.activity_horner)
        initViewPager()
        setListener()
        loadUserInfo()
    }

    // Returns root179, the root ConstraintLayout of activity_horner, to code outside the activity.
    fun getRootLayout(): ConstraintLayout {
        return root179
    }

    // Besides the tab and back clicks, this pushes the back button down by the status-bar height,
    // so it clears the transparent status bar set in onCreate.
    private fun setListener() {
        findViewById<RelativeLayout>(R.id.rl_left120).setOnClickListener(HonerFirstTabClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_right120).setOnClickListener(HonerSecondTabClickListener(this))
        (findViewById<RelativeLayout>(R.id.rl_back120).layoutParams as ViewGroup.MarginLayoutParams).topMargin = QMUIStatusBarHelper.getStatusbarHeight(this)
        findViewById<RelativeLayout>(R.id.rl_back120).setOnClickListener(HonorCloseClick(this))
    }

    private fun initViewPager() {
        fragments = ArrayList()
        fragments.add(PetHonerFragment())
        pagerAdapter = TabFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager120.adapter = pagerAdapter
        mViewPager120.currentItem = 0
        // The page listener is only added afterwards, so the first tab is styled by calling
        // updateTabState(0) directly.
        updateTabState(0)
        mViewPager120.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Keeps the tab styling in step with swipes; with one page in the adapter, only index
            // 0 exists.
            override fun onPageSelected(p0: Int) {
                updateTabState(p0)
            }
        })
    }

    private fun loadUserInfo() {
        val manager = RetrofitManager.getInstance()
        manager.buildUnsafeRetrofit()
        val service = manager.createService(BookApiService::class.java)
        // The response is moved to the main thread by ioMainTransformer and handed to
        // UserHonorCallback, which is given mCompositeDisposable.
        service.getUserRecordInfo(Preference.getInstance().getUserId())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(UserHonorCallback(this,mCompositeDisposable))
    }

    // Each call adds one earned honor as well as showing the coins. For example, with earned 3 and
    // total 10, a call with 50 shows 趣金币剩余50 and 已获得4/10个.
    @SuppressLint("SetTextI18n")
    fun updateCoinSum(coinSum: Int) {
        tvCoinSum120.text = "趣金币剩余$coinSum"
        earnedHonerCount++
        tvHonerSum120.text = "已获得$earnedHonerCount/${totalHonerCount}个  "
    }


    // Index 0 shows the left arrow and gives tv_pet120 the dark color; any other index swaps the
    // arrows and colors toward tv_achievement120.
    fun updateTabState(index: Int) {
        if (index == 0) {
            leftArrow120.visibility = View.VISIBLE
            rightArrow120.visibility = View.GONE
            tv_pet120.setTextColor(Color.parseColor("#5F432F"))
            tv_achievement120.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            leftArrow120.visibility = View.GONE
            rightArrow120.visibility = View.VISIBLE
            tv_pet120.setTextColor(Color.parseColor("#FFFFFF"))
            tv_achievement120.setTextColor(Color.parseColor("#5F432F"))
        }
    }


    // Set the total before updateCoinSum runs, otherwise the label shows a total of 0.
    companion object {
        fun setTotalHonerCount(honnerActivity: HonerActivity, totalCount: Int) {
            honnerActivity.totalHonerCount = totalCount
        }

        fun setEarnedHonerCount(honnerActivity: HonerActivity, earnCount: Int) {
            honnerActivity.earnedHonerCount = earnCount

        }
    }
}
