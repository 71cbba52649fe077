/*
 * Shows a screen for choosing a task type for one group. It reads groupId from the intent and
 * wires the back button and the two type images to listener objects. onCreate makes the status bar
 * transparent before setting the layout, then calls initView before addClickListener. The
 * lifecycle overrides only call their superclass.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity

class GroupSelectTaskTypeActivity : BaseActivity() {

    /**
     * The default "0" is always replaced in initView, and a missing extra throws there.
     */
    var groupId = "0"


    fun addClickListener() {
        (findViewById(R.id.back1000) as ImageView).setOnClickListener(GroupSelectTaskTypeCloseListener(this))
        (findViewById(R.id.seetype162) as ImageView).setOnClickListener(GroupSelectBookClickListener(this))
        (findViewById(R.id.soundtype162) as ImageView).setOnClickListener(GroupSelectBookListener(this))
    }

    fun initView() {
        // The "groupId" extra is required; the !! throws if it is absent.
        groupId = intent.getStringExtra("groupId")!!
        (findViewById(R.id.back1000) as ImageView).setImageResource(R.drawable.yellow_back)
        (findViewById(R.id.title1000) as TextView).text = ""
        (findViewById(R.id.title1000) as TextView).setTextColor(Color.parseColor(""))
        (findViewById(R.id.menu1000) as TextView).visibility = View.GONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent before the layout is inflated.
        transparentStatusBar(true)
        setContentView(R.layout.activity_group_selectttasktype)
        initView()
        // Listeners are added after initView, so the views are already configured when they become
        // clickable.
        addClickListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNavigationBarStatusChanged() {
        super.onNavigationBarStatusChanged()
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
}
