/*
 * Shows a group chat as tabbed pages. onCreate reads the group id and showNotile flag from the
 * intent, then init builds a GroupTalkAdapter from them, attaches it to the view pager and binds
 * the styled tab strip to that pager. The id must be read before init, because the adapter takes
 * it at construction. On each start, joinGroupChat asks GroupManagerHelper for the group's public
 * info and hands the result to a GroupNameCallback holding this activity.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.GroupTalkAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.chat.GroupManagerHelper
import kotlinx.android.synthetic.main.activity_group_talk.*

class GroupTalkActivity : BaseActivity() {

    // Stays "0" until onCreate reads the intent extra.
    internal var groupChatId: String = "0"
    private var showNotile = false
    fun init(){

        viewpager139.setOffscreenPageLimit(1)
        viewpager139.setCurrentItem(0,false)
        val groupTalkTabAdapter = GroupTalkAdapter(supportFragmentManager, groupChatId)
        groupTalkTabAdapter.setShowNotile(showNotile)
        viewpager139.adapter = groupTalkTabAdapter
        // This limit of 3 is the one left in force, replacing the 1 set above.
        viewpager139.setOffscreenPageLimit(3)
        tabLayout139.setDistributeEvenly(true)
        tabLayout139.setDividerColors(ContextCompat.getColor(this,android.R.color.transparent))
        tabLayout139.setTextPaddingBottom(SizeUtils.dp2px(4f))
        val selectPadding =(SizeUtils.dp2px(36f))
        tabLayout139.setSelectedIndicatorPadding(selectPadding)
        tabLayout139.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.colorPrimary))
        tabLayout139.setHasBottomBorder(false)
        tabLayout139.setTabViewTextColor(
            ContextCompat.getColorStateList(this,
            R.color.sliding_tab_text
        ))
        tabLayout139.setViewPager(viewpager139)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_talk)
        groupChatId = intent.getStringExtra("groupChatId")
        showNotile=intent.getBooleanExtra("showNotile", false)
        init()
        initClickListeners()
    }

    fun getGroupChatId() = groupChatId



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the group info is fetched again whenever the
        // activity returns to view.
        joinGroupChat()


    }

    override fun onStop() {
        super.onStop()
    }



    fun initClickListeners() {
        back139.setOnClickListener(GroupTalkBackClickListener(this))

        menu139.setOnClickListener(GroupJoinedClickListener(this))

    }


    fun getTitleView(): TextView = title139

    fun joinGroupChat() {
        val groupIds = arrayListOf<String>()
        // The fetch takes a list, so the single id goes in as its only element.
        groupIds.add(groupChatId)
        GroupManagerHelper.fetchGroupPublicInfo(
            groupIds,
            GroupNameCallback(this)
        )
    }


}
