/*
 * Hosts a three-page ViewPager of works for one practice, with three tab labels above it. init
 * wires the close button, the adapter and the tab click listeners. It also adds a page-change
 * listener that calls selectTab, so the highlighted tab follows swiping. selectTab gives the
 * chosen tab the ffc602 background and the other two the 7132b8 one, and shows the manager label
 * only on page 2. A result returned with request code 100 and result code 101 is handed to the
 * page currently shown so it can refresh that item.
 */
package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R
import com.ralvivex.main.adapter.CourseWorksWallViewPagerAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.m.VideoWorksWallData

class CourseWorksWallActivity : BaseActivity() {

    /**
     * Defaults to 4 when the intent has no practiceId extra; category and sourceMode keep their
     * initial 0 and empty values and are passed to the adapter as they are.
     */
    private var practiceId = 4
    private var category = 0
    private var sourceMode = ""
    private var pagerAdapter: CourseWorksWallViewPagerAdapter? = null
    
    /**
     * Looks the view up on every access rather than caching it.
     */
    val managerView: TextView
        get() = findViewById(R.id.manager211)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_workswall)
        hideSystemUI()
        practiceId = intent.getIntExtra("practiceId", 4)
        init()
    }

    /**
     * Positions other than 0, 1 and 2 change nothing.
     */
    fun selectTab(position: Int) {
        when(position) {
            0 -> {
                findViewById<TextView>(R.id.hot211).setBackgroundResource(R.drawable.shape_rectangle_ffc602_50dp)
                findViewById<TextView>(R.id.new211).setBackgroundResource(R.drawable.shape_rectangle_7132b8_50dp)
                findViewById<TextView>(R.id.me211).setBackgroundResource(R.drawable.shape_rectangle_7132b8_50dp)
                findViewById<TextView>(R.id.manager211).visibility = View.INVISIBLE
            }
            1 -> {
                findViewById<TextView>(R.id.hot211).setBackgroundResource(R.drawable.shape_rectangle_7132b8_50dp)
                findViewById<TextView>(R.id.new211).setBackgroundResource(R.drawable.shape_rectangle_ffc602_50dp)
                findViewById<TextView>(R.id.me211).setBackgroundResource(R.drawable.shape_rectangle_7132b8_50dp)
                findViewById<TextView>(R.id.manager211).visibility = View.INVISIBLE
                
            }
            2 -> {
                findViewById<TextView>(R.id.hot211).setBackgroundResource(R.drawable.shape_rectangle_7132b8_50dp)
                findViewById<TextView>(R.id.new211).setBackgroundResource(R.drawable.shape_rectangle_7132b8_50dp)
                findViewById<TextView>(R.id.me211).setBackgroundResource(R.drawable.shape_rectangle_ffc602_50dp)
                findViewById<TextView>(R.id.manager211).visibility = View.VISIBLE
                
            }
        }
    }

    /**
     * Must run after setContentView, since every lookup here needs the inflated layout.
     */
    fun init() {
        findViewById<ImageView>(R.id.close211).setOnClickListener(CourseWorksWallCloseListener(this))
        pagerAdapter = CourseWorksWallViewPagerAdapter(supportFragmentManager, practiceId,category,sourceMode)
        findViewById<ViewPager>(R.id.viewpage211).adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive, so moving among the three
        // pages does not recreate them.
        findViewById<ViewPager>(R.id.viewpage211).offscreenPageLimit = 3
        findViewById<TextView>(R.id.hot211).setOnClickListener(CourseWallResetListener(this))
        findViewById<TextView>(R.id.new211).setOnClickListener(CourseWorksTabClickListener(this))
        findViewById<TextView>(R.id.me211).setOnClickListener(WallTabClickListener(this))
        // Clearing first keeps a second call to init from stacking page-change listeners.
        findViewById<ViewPager>(R.id.viewpage211).clearOnPageChangeListeners()
        findViewById<ViewPager>(R.id.viewpage211).addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(p0: Int) {
                selectTab(p0)
            }

        })
        // The manager label starts hidden; only selectTab(2) shows it.
        findViewById<TextView>(R.id.manager211).text = "管理"
        findViewById<TextView>(R.id.manager211).visibility = View.INVISIBLE
    }

     /**
      * A null or empty title leaves the current title text as it is.
      */
     fun setTitle(title: String?) {
        title?.apply {
            if (!this.isEmpty()) findViewById<TextView>(R.id.title211).text = title
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match. The returned VideoWorksWallData goes to the current page's
        // fragment, and nothing happens if the extra, the page or its reference is null.
        if (requestCode == 100 && resultCode == 101) {
            data?.apply{
                val vData = this.getParcelableExtra<VideoWorksWallData>("resultData")
                vData?.apply{
                    pagerAdapter?.getPage(findViewById<ViewPager>(R.id.viewpage211).currentItem)?.get()?.refershItem(this)
                }
            }
        }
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

    override fun onDestroy() {
        super.onDestroy()
    }
}
