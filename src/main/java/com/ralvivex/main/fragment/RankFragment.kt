/*
 * Hosts a two-page ViewPager of ranking lists and styles two header labels to match the selected
 * page. initTab runs from onActivityCreated, after onCreateView has inflated fragment_rank, so
 * requireView() can already find the pager and the labels. It installs the adapter, styles the
 * labels for page 0 directly, and then registers a listener that restyles them through setUI on
 * every later page change.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R
import com.ralvivex.main.adapter.TabFragmentPagerAdapter
import com.ralvivex.main.base.BaseFragment

class RankFragment: BaseFragment() {


    /**
     * Holds the pages in pager order. It stays null until initTab builds a fresh list.
     */
    private var fragmentList: ArrayList<Fragment>? = null
    private var adapter: TabFragmentPagerAdapter? = null
    var title: Array<String?> = arrayOf("人气榜", "潜力榜")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTab()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
    }



    private fun initTab(){
        fragmentList = ArrayList()

        // Index 0 pairs with tv_pot122 in setUI and index 1 with tv_pop122, so reordering these
        // adds also means swapping the setUI branches.
        fragmentList!!.add(PotentialListFragment())
        fragmentList!!.add(PopularityListActivity())
        adapter = TabFragmentPagerAdapter(activity?.supportFragmentManager, fragmentList)
        requireView().findViewById<ViewPager>(R.id.vp122).setAdapter(adapter)
        requireView().findViewById<ViewPager>(R.id.vp122).currentItem = 0
        // Setting the current item does not report a selection, and the listener is only
        // registered below. The starting page therefore needs this direct call to get its label
        // styling.
        setUI(0)
        requireView().findViewById<ViewPager>(R.id.vp122).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{

            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                setUI(position)
            }
        })
    }

    /**
     * Enlarges the selected page's label to 22sp with fake bold and sets the other label to 18sp
     * plain. Position 1 gives tv_pop122 the 22sp bold style, and any position other than 0 or 1
     * leaves both labels at 18sp plain.
     */
    fun setUI(position:Int){
        if (position == 0){
            requireView().findViewById<TextView>(R.id.tv_pot122).setTextSize(22F)
            requireView().findViewById<TextView>(R.id.tv_pot122).getPaint().setFakeBoldText(true)
            requireView().findViewById<TextView>(R.id.tv_pop122).setTextSize(18F)
            requireView().findViewById<TextView>(R.id.tv_pop122).getPaint().setFakeBoldText(false)
        } else if (position==1) {
            requireView().findViewById<TextView>(R.id.tv_pot122).setTextSize(18F)
            requireView().findViewById<TextView>(R.id.tv_pot122).getPaint().setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.tv_pop122).setTextSize(22F)
            requireView().findViewById<TextView>(R.id.tv_pop122).getPaint().setFakeBoldText(true)
        }else {
            requireView().findViewById<TextView>(R.id.tv_pot122).setTextSize(18F)
            requireView().findViewById<TextView>(R.id.tv_pop122).setTextSize(18F)
            requireView().findViewById<TextView>(R.id.tv_pot122).getPaint().setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.tv_pop122).getPaint().setFakeBoldText(false)
        }
    }
}
