package com.ralvivex.main.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralvivex.main.fragment.RankingListFragment

/**
 * One RankingListFragment page per added title; the title (a RankingItemModelType name) tells the
 * page which ranking it shows. getFragment gives the page made for a position, once made.
 */
open class GroupRankingListAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val titles = ArrayList<String>()
    private val fragments = HashMap<Int, RankingListFragment>()

    fun addTitle(name: String) {
        titles.add(name)
        notifyDataSetChanged()
    }

    fun getFragment(position: Int): RankingListFragment? {
        return fragments[position]
    }

    override fun getItem(position: Int): Fragment {
        val fragment = RankingListFragment()
        fragment.arguments = Bundle().apply { putString("typeName", titles[position]) }
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is RankingListFragment) {
            fragments[position] = item
        }
        return item
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
