/*
 * Serves as page 0 of RankFragment's pager. It only inflates fragment_potential_list and adds
 * nothing beyond what BaseFragment provides.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseFragment

class PotentialListFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_potential_list, container, false)
    }
}
