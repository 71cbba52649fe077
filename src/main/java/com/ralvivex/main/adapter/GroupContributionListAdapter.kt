package com.ralvivex.main.adapter

import androidx.fragment.app.FragmentManager

/**
 * The class's contribution rankings (this week, all time): the same ranking pages as
 * GroupRankingListAdapter, one per added title.
 */
class GroupContributionListAdapter(fm: FragmentManager) : GroupRankingListAdapter(fm)
