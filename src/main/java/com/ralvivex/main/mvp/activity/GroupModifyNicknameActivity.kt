/*
 * Edits the current user's nickname in a group. It reads the group id and the current nickname
 * from the intent, styles the header with a rounded Done button and pre-fills the edit box.
 * Separate listener objects handle closing, typing, saving and clearing, and they read the state
 * through the companion's functions. The box is filled in initView before setListener adds the
 * text watcher, so the initial text does not trigger it.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import kotlinx.android.synthetic.main.activity_modify_nickname.*

class GroupModifyNicknameActivity : BaseActivity() {

    var nickname = ""
    // Stays "0" only until initView replaces it with the intent's value.
    var groupId = "0"

    private fun initView() {
        groupId = intent.getStringExtra("groupChatId")
        nickname = intent.getStringExtra("nickname")
        title1000.text = "我在班级的昵称"
        title1000.setTextColor(Color.parseColor("#333333"))
        menu1000.text = "完成"

        // Scales the button's corner radius from a 750-unit design width to the real screen width.
        val uiScaler = UiScaler.forRatio(realWidthHeight.widthPixels, 750)
        val builder = ViewLayoutBuilder(menu1000)
        builder.updateSize(110, 60)
        builder.setPadding(0, 0, 0, 0)
        builder.setConstraintMargins(0, 0, 30, 0)
        builder.apply()
        menu1000.gravity = Gravity.CENTER
        val mMenuDrawable = GradientDrawable().apply {
            this.setColor(Color.parseColor("#6F5FA8"))
            this.cornerRadius = uiScaler.scaleValue(10f)
        }
        menu1000.background = mMenuDrawable

        back1000.setImageResource(R.drawable.yellow_back)
        // The clear button is shown only when there is a nickname to clear.
        if (nickname.isEmpty()) {
            clear156.visibility = View.GONE
        } else {
            clear156.visibility = View.VISIBLE
        }
        editText156.setText(nickname)
        // Puts the cursor after the pre-filled text.
        editText156.setSelection(nickname.length)
    }

    private fun setListener() {
        back1000.setOnClickListener(GroupModifyNicknameCloseListener(this))
        editText156.addTextChangedListener(GroupModifyNicknameTextWatcher(this))
        menu1000.setOnClickListener(GroupNicknameSaveListener(this))
        clear156.setOnClickListener(GroupNicknameClearListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_nickname)
        transparentStatusBar(true)
        initView()
        setListener()
    }

    // Lets the listener classes read the nickname and group id and show toasts.
    companion object {
        fun showNegativeToastOf(activity:GroupModifyNicknameActivity,negative:String){activity.showNegativeToast(negative)}
        fun showPositiveToastOf(activity:GroupModifyNicknameActivity,positive:String){activity.showPositiveToast(positive)}
        fun getNickname(activity:GroupModifyNicknameActivity)=activity.nickname
        fun getGroupId(activity:GroupModifyNicknameActivity)=activity.groupId
    }
}
