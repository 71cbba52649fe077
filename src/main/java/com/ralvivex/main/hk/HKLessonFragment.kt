/*
 * Hosts two lesson lists in a ViewPager2, with the review list at page 0 and the preview list at
 * page 1, and keeps the radio group in step with the selected page. Tab checks are handled by
 * CourseTabCheckListener, built with this fragment. Page changes are mirrored back to the group by
 * pageCallback, which is registered in initView and removed in onDestroyView.
 */
package com.ralvivex.main.hk

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ralvivex.main.R
import com.ralvivex.main.fragment.lazy.LazyLoadFragment
import kotlinx.android.synthetic.main.fragment_hk_lesson.*

class HKLessonFragment : LazyLoadFragment() {
    lateinit var pagerAdapter: LessonPagerAdapter
    lateinit var fragmentList: MutableList<Fragment>

    companion object

    // List order defines page positions, and pageCallback maps positions 0 and 1 to the two radio
    // ids, so both must change together.
    private fun initFragmentList() {
        fragmentList = ArrayList<Fragment>()
        val reviewFragment = HkLessonReviewFragment() // 已上课程
        fragmentList.add(reviewFragment)
        val previewFragment = HkLessonPreviewFragment() // 课前预习
        fragmentList.add(previewFragment)
    }

    override fun initLayoutRes(): Int = R.layout.fragment_hk_lesson

    override fun initView() {
        rb_group.setOnCheckedChangeListener(CourseTabCheckListener(this))

        rb_group.check(R.id.rb_courses_already)

        initFragmentList()

        // With the limit equal to the page count (2), neither page is released when it is off
        // screen.
        vp_container.offscreenPageLimit = fragmentList.size
        pagerAdapter = LessonPagerAdapter(this, fragmentList)
        vp_container.registerOnPageChangeCallback(pageCallback)
        vp_container.adapter = pagerAdapter
    }

    override fun initData() {

    }

    override fun loadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        vp_container.unregisterOnPageChangeCallback(pageCallback)
    }

    // Property initializers run during construction, so this object exists before initView
    // registers it, even though it is declared later.
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when(position) {
                0 -> rb_group.check(R.id.rb_courses_already)
                1 -> rb_group.check(R.id.rb_courses_recent)
            }
        }
    }
}
