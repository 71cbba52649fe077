/*
 * Builds the home screen in code: a ViewPager of seven fragments above a row of seven equal-width
 * text tabs. Tab taps, pager swipes and the starting tabIndex extra all go through selectTab,
 * which keeps currentIndex, the pager page and the tab colours in step. Once the pager is set up,
 * onCreate loads the app resources and hands them to MainAppResourceListCallback.
 */
package com.ralvivex.main.mvp.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.fragment.DiscoveryFragment
import com.ralvivex.main.fragment.GroupFragment
import com.ralvivex.main.fragment.HomeFragment
import com.ralvivex.main.fragment.LessonFragment
import com.ralvivex.main.fragment.MineFragment
import com.ralvivex.main.hk.HKLessonFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.new_study.StudyFragment

/**
 * The home shell that login and the splash open: one page per tab (picture books, class groups,
 * HK lessons, H5 lessons, study map, discovery, mine), switched from the bottom bar. The pages
 * read currentIndex to know whether they are the tab shown; the pager tells each page when it
 * becomes visible.
 */
@Route(path = "/bear/home")
class MainActivity : BaseActivity() {

    /** The tab shown; 0 is the picture-book home. */
    var currentIndex = 0
    /** The series the home banner last opened. */
    var seriesPosition = 0

    /**
     * Titles are matched to fragments by index, so this order must match the order of
     * fragments.add in onCreate.
     */
    private val tabTitles = arrayOf("绘本", "班级", "课程", "绘本课", "学习", "发现", "我的")
    private val fragments = ArrayList<Fragment>()
    private val tabViews = ArrayList<TextView>()
    /**
     * Assigned in buildContentView; selectTab must not run before
     * setContentView(buildContentView()).
     */
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tabIndex extra chooses the first tab shown and defaults to 0.
        currentIndex = intent.getIntExtra("tabIndex", 0)
        fragments.add(HomeFragment())
        fragments.add(GroupFragment())
        fragments.add(HKLessonFragment())
        fragments.add(LessonFragment())
        fragments.add(StudyFragment())
        fragments.add(DiscoveryFragment())
        fragments.add(MineFragment())
        setContentView(buildContentView())
        // A limit equal to the page count (7) keeps every page alive, so switching tabs never
        // recreates a fragment.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = MainPagerAdapter()
        // Swipes also pass through selectTab, so currentIndex and the tab colours follow the
        // pager.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        selectTab(currentIndex)
        loadAppResources()
    }

    private fun buildContentView(): View {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        viewPager = ViewPager(this)
        // FragmentPagerAdapter attaches its pages to the container by id, so the pager needs one.
        viewPager.id = View.generateViewId()
        // A height of 0 with weight 1 lets the pager fill whatever height the tab bar leaves.
        root.addView(viewPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val tabBar = LinearLayout(this)
        tabBar.orientation = LinearLayout.HORIZONTAL
        tabBar.setBackgroundColor(Color.WHITE)
        // Converts 56 dp to pixels; at a density of 3.0 this gives 168 px.
        val barHeight = (56 * resources.displayMetrics.density).toInt()
        for (i in tabTitles.indices) {
            val tab = TextView(this)
            tab.text = tabTitles[i]
            tab.gravity = Gravity.CENTER
            // Each lambda captures its own i, so each tab selects its own index.
            tab.setOnClickListener { selectTab(i) }
            tabBar.addView(tab, LinearLayout.LayoutParams(0, barHeight, 1f))
            tabViews.add(tab)
        }
        root.addView(tabBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return root
    }

    fun selectTab(index: Int) {
        currentIndex = index
        // When the call comes from onPageSelected, the pager is already on index and is not moved
        // again.
        if (viewPager.currentItem != index) {
            // false switches pages without the slide animation.
            viewPager.setCurrentItem(index, false)
        }
        for (i in tabViews.indices) {
            // The selected tab takes colorPrimary and all the others turn gray.
            tabViews[i].setTextColor(if (i == index) ContextCompat.getColor(this, R.color.colorPrimary) else Color.GRAY)
        }
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    fun setStatusBarColor(colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    fun updateSeriesPosition(position: Int) {
        seriesPosition = position
    }

    /** The app resources (score ranges and other settings) that reading screens look up later. */
    private fun loadAppResources() {
        // apply sets the base URL and builds the shared client before createService is called on
        // it.
        RetrofitClient.getInstance().apply {
            setBaseUrl(ApiClient.baseUrl)
            build()
        }.createService(BookApiService::class.java)
            .listAppResources()
            .map(NewBaseResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(MainAppResourceListCallback(this, this, mCompositeDisposable))
    }

    /**
     * The FragmentPagerAdapter constructor that takes only a FragmentManager is deprecated.
     */
    @Suppress("DEPRECATION")
    private inner class MainPagerAdapter : FragmentPagerAdapter(supportFragmentManager) {
        override fun getCount() = fragments.size
        /**
         * Returns the instances created in onCreate and does not create new fragments.
         */
        override fun getItem(position: Int) = fragments[position]
    }

    companion object {
        /**
         * JvmStatic lets Java callers write MainActivity.getTopActivity() without going through
         * the companion.
         */
        @JvmStatic
        fun getTopActivity(): Activity? = ActivityUtils.getTopActivity()
    }
}
