/*
 * Lists the user's punch records in a four-column grid where view type 0 items take a whole row,
 * and offers a popup with two lesson entries that opens from rl_head. onCreate builds the popup,
 * reads liveLessonId and the "isFromCatoon" flag, then sets up the grid, requests the records and
 * wires the listeners. onNewIntent repeats that sequence with the new liveLessonId but keeps the
 * earlier fromCartoon. Records arrive through LessonPunchRecordCallback, which receives this
 * activity, and popupShown is exposed through the companion.
 */
package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvivex.main.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.PunchRecordAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.PunchRecordBean
import com.ralvivex.main.utils.ActivityStack
import com.jalmetro.common.utils.Preference

import java.util.ArrayList

class LessonPunchRecordActivity : BaseActivity(), OnItemClickListener {

    /**
     * -1 is both the starting value and the default when the intent has no "liveLessonId".
     */
    var liveLessonId = -1
    private var fromCartoon = false

    var popupShown = false

    val recordAdapter = PunchRecordAdapter()

    val records = ArrayList<PunchRecordBean>()

    val recentRecords = ArrayList<PunchRecordBean>()

    var popupWindow: PopupWindow? = null

    var lessonOneView: TextView? = null

    var lessonTwoView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_punch_record)
        hideSystemUI()

        val popView = LayoutInflater.from(this).inflate(R.layout.pop_content, null)
        lessonOneView = popView.findViewById(R.id.lesson1)
        lessonTwoView = popView.findViewById(R.id.lesson2)
        // The last argument makes the window focusable; together with isOutsideTouchable below, a
        // touch outside the popup dismisses it.
        popupWindow = PopupWindow(popView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true)
        // 设置包含的View
        popupWindow?.contentView = popView

        popupWindow?.isOutsideTouchable = true
        findViewById<RelativeLayout>(R.id.rl_head).setOnClickListener(LessonPunchPopupClickListener(this))

        liveLessonId = intent.getIntExtra("liveLessonId", -1)
        fromCartoon = intent.getBooleanExtra("isFromCatoon", false)

        setupRecycler()
        fetchRecords()
        setListener()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.exit143).setOnClickListener(BackClickListener(this))
        lessonOneView?.setOnClickListener(LessonPunchTabClickListener(this))
        lessonTwoView?.setOnClickListener(LessonPunchClickListener(this))
    }

    /**
     * Position -1 finishes the second activity through ActivityStack only when opened from the
     * cartoon flow and otherwise does nothing; any other position finishes this activity.
     */
    override fun onItemClick(v: View?, position: Int) {
        if (position == -1) {
            if (fromCartoon) {
                ActivityStack.finishSecondActivity()
            }
        } else {
            finish()
        }
    }

    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        liveLessonId = intent?.getIntExtra("liveLessonId", -1)!!
        // Setup runs again with a new GridLayoutManager on the same adapter before the refetch,
        // and setListener replaces the earlier click listeners rather than adding more.
        setupRecycler()
        fetchRecords()
        setListener()
    }

    private fun fetchRecords() {
        val preference = Preference.getInstance()
        ApiClient.queryPunchRecords(preference.getUserId(),LessonPunchRecordCallback(this))
    }

    private fun setupRecycler() {
        val layoutManager = GridLayoutManager(this, 4)
        // View type 0 spans the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (recordAdapter.getItemViewType(position) == 0) {
                    // 4 equals the span count given to GridLayoutManager, so a type 0 item fills
                    // its row, while other items take one span each and sit four to a row.
                    4
                } else {
                    1
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView145).layoutManager = layoutManager
        recordAdapter.setOnItemClickListener(this)
        findViewById<RecyclerView>(R.id.recyclerView145).adapter = recordAdapter
    }

    companion object {
        @JvmStatic
        fun canShowPopup(activity: LessonPunchRecordActivity) = activity.popupShown
    }
}
