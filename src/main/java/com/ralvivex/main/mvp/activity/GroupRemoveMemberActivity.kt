/*
 * Shows a member list fragment for one group chat and, for callers whose role value is 300 or 400,
 * adds a menu action that deletes the members picked in that fragment. onCreate reads the group
 * id, role and member count from the launching intent and scales the list container to the screen
 * width. It then attaches the fragment and wires the menu and back buttons to listener objects.
 * removeSelectedMembers collects ids from the fragment's outSelectItem and sends them to
 * GroupManagerHelper.deleteGroupMembers with a callback bound to this activity.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.fragment.GroupPeopleFragment
import com.ralvivex.main.chat.GroupManagerHelper
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder

/**
 * 群成员列表,管理员可选择并移除成员
 * 其他人浏览的列表
 */
class GroupRemoveMemberActivity : BaseActivity() {
    private var groupChatId: String = ""
    var role = 0

    var peopleFragment: GroupPeopleFragment? = null

    private var memberCount = 0

    @SuppressLint("")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_editadmin)
        // The "groupChatId" extra must be present; if it is missing, the !! throws here, before
        // any view is set up.
        groupChatId = intent.getStringExtra("groupChatId")!!
        role = intent.getIntExtra("role", 0)
        memberCount = intent.getIntExtra("memberCount", 0)
        //适配屏幕宽度
        val clWidth = 740
        val dm = resources.displayMetrics
        // The scaler is built from the real pixel width and a reference width of 750, which is the
        // unit system that clWidth of 740 is given in; a height of 0 is passed to updateSize.
        val scaler = UiScaler.forRatio(dm.widthPixels, 750)
        val builder = ViewLayoutBuilder(findViewById(R.id.list146) as ConstraintLayout)
        builder.setScaler(scaler)
        builder.updateSize(clWidth, 0)
        builder.apply()
        // The fragment gets the group id and a selection callback bound to this activity, so
        // selections made in the list can reach removeSelectedMembers.
        peopleFragment = GroupPeopleFragment.createPeopleFragment(groupChatId, 0, RemoveMemberSelectCallback(this))
        if (peopleFragment != null) {
            val trans = supportFragmentManager.beginTransaction()
            trans.replace(R.id.list146, peopleFragment as GroupPeopleFragment, "GroupPeopleFragment")
            // The replace runs synchronously, so the fragment is attached before onCreate goes on
            // to set up the title and buttons.
            trans.commitNowAllowingStateLoss()
        }
        val title = findViewById(R.id.title146) as TextView
        title.text = "" + memberCount + ")"
        // Only role values 300 and 400 show the menu; any other value hides it, including the
        // default 0 used when the extra is absent.
        if (role == 300 || role == 400) {
            (findViewById(R.id.menu146) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.menu146) as TextView).setOnClickListener(GroupRemoveMemberClickListener(this))
            (findViewById(R.id.menu146) as TextView).text = ""
        } else {
            (findViewById(R.id.menu146) as TextView).visibility = View.GONE
        }
        (findViewById(R.id.back146) as ImageView).setOnClickListener(GroupRemoveMemberBackClickListener(this))
    }

    fun removeSelectedMembers() {
        if (peopleFragment == null) {
            return
        }
        // A null selection returns without calling the server; an empty, non-null list is still
        // sent, with no ids.
        val srcList = peopleFragment!!.outSelectItem ?: return
        val idList = ArrayList<String>()
        for (item in srcList) {
            idList.add(item.id)
        }
        GroupManagerHelper.deleteGroupMembers(groupChatId, idList, RemoveMembersCallback(this))
    }
}
