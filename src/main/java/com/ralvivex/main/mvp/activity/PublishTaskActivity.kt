/*
 * Screen for publishing a reading or dubbing task to a group chat. onCreate reads the book and
 * group from the intent and shows them. It starts keyboard tracking, defaults the deadline to
 * three days ahead, then wires the listeners. Those listener classes call buildAndSendTask and the
 * companion helpers, which send the task as JSON in a custom group message.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.TimeUtils
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.chat.GroupChatManager
import com.ralvivex.main.chat.MessageInfoUtil
import com.ralvivex.main.m.Task
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.utils.KeyboardWatcher
import kotlinx.android.synthetic.main.activity_publish_task.*
import java.text.SimpleDateFormat
import java.util.Calendar

/*
发布任务；
 */
class PublishTaskActivity : BaseActivity(), KeyboardWatcher.KeyboardListener{
    /**
     * When the keyboard closes, the bottom bar is made visible again and the book-info block's top
     * margin goes back to 0. layoutParams is written back only when the margin actually changed.
     */
    override fun OnKeyBoardClose(oldHeight: Int) {
        if(bottom135.visibility != View.VISIBLE){
            bottom135.visibility = View.VISIBLE
        }
        var layoutParams = rl_book_info135.layoutParams as ViewGroup.MarginLayoutParams
        if(layoutParams.topMargin != 0){
            layoutParams.topMargin = 0
            rl_book_info135.layoutParams = layoutParams
        }
    }

    private var keyboardWatcher: KeyboardWatcher? = null


    /**
     * When the keyboard height reaches keyboardTop, the book-info block gets their difference as a
     * negative top margin, shifting it up: keyboardTop 600 and height 800 give -200.
     */
    override fun OnKeyBoardPop(keyboardHeight: Int) {
        if (keyboardTop<=keyboardHeight){
            var topMargin = keyboardTop-keyboardHeight
            val layoutParams = rl_book_info135.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = topMargin
            rl_book_info135.layoutParams = layoutParams
        }
    }
    /**
     * KeyboardWatcher reports pop and close through this activity's listener methods, while
     * PublishTaskLayoutListener watches global layout changes on the bottom bar's view tree.
     */
    private fun initKeyboardHelper() {
        keyboardWatcher = KeyboardWatcher(this)
        keyboardWatcher?.addLayoutListener()
        keyboardWatcher?.setKeyBoardListener(this)
        val layoutListener = bottom135.viewTreeObserver
        //键盘弹出的监听器
        layoutListener.addOnGlobalLayoutListener(PublishTaskLayoutListener(this))
    }

    var contentId = 0
    var selectedIndex = 0
    private var loadingFlag :Boolean = false
    /**
     * Nothing in this class assigns it, so it stays 0 unless another class sets it.
     */
    var keyboardTop = 0

    private var bookVip = 0
    var cover :String = ""
    var bookName = ""
    private var endCalendar = Calendar.getInstance()
    var endTime = ""
    var taskType = 1
    var groupId = "0"
    var from = ""
    private fun setListener() {
        back.setOnClickListener(PublishTaskCloseListener(this))
        tv_end_time135.setOnClickListener(EndTimeClickListener(this))
        sure_to_publish135.setOnClickListener(PublishTaskClickListener(this))
        et_description135.addTextChangedListener(PublishTaskTextWatcher(this))
    }

    private fun loadIntentData() {
        taskType = intent.getIntExtra("type",1)
        cover = intent.getStringExtra("cover")
        bookName = intent.getStringExtra("bookName")
        groupId = intent.getStringExtra("groupId")
        contentId = intent.getIntExtra("contentId",0)
        bookVip = intent.getIntExtra("bookVip",0)
        if(bookVip > 0){
            vip_book.visibility = View.VISIBLE
        }else{
            vip_book.visibility = View.GONE
        }
        from = intent.getStringExtra("from")
        if (taskType == 1) {
            tv_book_title135.text = "任务类型：读绘本"
        } else {
            tv_book_title135.text = "任务类型：趣配音"
        }
        GlideImageUtils.loadCoverWithDefault(cover,iv_cover135)
        tv_bookName135.text = "$bookName"

        initKeyboardHelper()
        // The default deadline is three days from now. Each field is zero-padded by hand, and
        // MONTH is zero-based, hence the +1: 5 March 09:07 gives 03, 05, 09 and 07, matching the
        // yyyy-MM-dd HH:mm pattern parsed in buildAndSendTask.
        endCalendar.add(Calendar.DAY_OF_MONTH, 3)
        val minute = if (endCalendar.get(Calendar.MINUTE) > 9) {
            endCalendar.get(Calendar.MINUTE).toString()
        } else {
            "0" + endCalendar.get(Calendar.MINUTE).toString()
        }
        val month = if ((endCalendar.get(Calendar.MONTH) + 1) < 10) {
            "0" + (endCalendar.get(Calendar.MONTH) + 1).toString()
        } else {
            "" + (endCalendar.get(Calendar.MONTH) + 1).toString()
        }
        val day = if (endCalendar.get(Calendar.DAY_OF_MONTH) < 10) {
            "0" + endCalendar.get(Calendar.DAY_OF_MONTH).toString()
        } else {
            "" + endCalendar.get(Calendar.DAY_OF_MONTH).toString()
        }
        val hour = if (endCalendar.get(Calendar.HOUR_OF_DAY) < 10) {
            "0" + endCalendar.get(Calendar.HOUR_OF_DAY).toString()
        } else {
            "" + endCalendar.get(Calendar.HOUR_OF_DAY).toString()
        }
        endTime = "" + endCalendar.get(Calendar.YEAR).toString() + "-" + month + "-" + day + " " + hour + ":" + minute
        tv_end_time135.text = endTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_task)
        loadIntentData()
        setListener()
    }

    /**
     * 组装
     */
    fun buildAndSendTask(taskCode:Int){
        val task = Task()
        task.taskId=taskCode
        task.groupId=groupId.toInt()
        task.cover=cover

        if(et_description135.text.toString().equals("")){
            task.info="认真完成任务获得更高的活跃度哦！"
        }else{
            task.info=et_description135.text.toString()
        }
        // taskType 1 maps to Task.type 0 (reading picture books), and any other value maps to type
        // 1 (dubbing).
        if (taskType == 1) {
            task.name="任务：读绘本"
           task.type=0
        } else {
            task.name="任务：趣配音"
            task.type= 1
        }
        val farmat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // The deadline is parsed from the text view rather than from endCalendar, so whatever it
        // shows at send time is used. It is stored as epoch milliseconds in string form.
        task.overTime=TimeUtils.string2Millis(tv_end_time135.text.toString(), farmat).toString()
        JSON.toJSONString(task)
        // The task JSON travels as a custom message built with code 128, and the send result goes
        // to PublishTaskCallback.
        val msgInfo = MessageInfoUtil.buildCustomMessage(128,JSON.toJSONString(task))
        GroupChatManager.getInstance().sendMessage(msgInfo,PublishTaskCallback(this))

    }

    /**
     * Static bridges that let the separate listener and callback classes read and set the private
     * loadingFlag and reach the base loading and toast methods.
     */
    companion object {
        @JvmStatic
        fun isPending(activity: PublishTaskActivity) = activity.loadingFlag

        @JvmStatic
        fun setPending(activity: PublishTaskActivity, pending: Boolean) {
            activity.loadingFlag = pending
        }

        @JvmStatic
        fun displayLoading(activity: PublishTaskActivity) = activity.showLoading()

        @JvmStatic
        fun dismissLoading(activity: PublishTaskActivity) = activity.dismissLoading()

        @JvmStatic
        fun showToast7(activity: PublishTaskActivity, msg: String) = activity.showNegativeToast(msg)
    }
}
