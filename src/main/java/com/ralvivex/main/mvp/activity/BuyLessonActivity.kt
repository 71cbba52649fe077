/*
 * Shows a horizontal list of lessons requested for the stored user id, plus a detail panel for one
 * chosen lesson. onCreate sets up the list, then the click listeners, then starts the request,
 * which gets a callback holding this activity. Item clicks go to BuyLessonItemClickListener.
 * showLessonDetail fills the panel and records lessonId and lessonName, which other listeners can
 * read from this activity.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.adapter.HorBuyLessonAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.HorBuyLessonBean
import com.jalmetro.common.utils.Preference

class BuyLessonActivity : BaseActivity() {
    /**
     * Lateinit and assigned only in initRecyclerView, so that must run before anything reads it.
     */
    lateinit var adapter: HorBuyLessonAdapter
    private lateinit var layoutManager: LinearLayoutManager
    
    /**
     * Stays 0 and "" until showLessonDetail runs, so the id is 0 if the user acts before choosing
     * a lesson.
     */
    var lessonId: Int = 0
    var lessonName = ""
    val lessonList = ArrayList<HorBuyLessonBean>()

    private fun setListener(){
        findViewById<RelativeLayout>(R.id.exit143).setOnClickListener(BuyLessonCloseClickListener(this))
        findViewById<TextView>(R.id.buyLesson143).setOnClickListener(BuyLessonShareClickListener(this))
    }

    private fun loadLessons() {
        ApiClient.getBuyLessonList(Preference.getInstance().getUserId(), BuyLessonResponseCallback(this))
    }

    private fun initRecyclerView() {
        adapter = HorBuyLessonAdapter()
        // The final false keeps items left to right; the list scrolls on its own because nested
        // scrolling is turned off below.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView143).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView143).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView143).isNestedScrollingEnabled = false
        adapter.setOnItemClickListener(BuyLessonItemClickListener(this))
    }

    /**
     * initRecyclerView runs before loadLessons so the adapter exists before the request starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_lesson)
        hideSystemUI()
        initRecyclerView()
        setListener()
        loadLessons()
    }

    @SuppressLint("SetTextI18n")
    fun showLessonDetail(lessonItem: HorBuyLessonBean) {
        findViewById<ConstraintLayout>(R.id.lesson_desc143).visibility = View.VISIBLE
        findViewById<TextView>(R.id.lesson_title143).text = lessonItem.name
        // The price is shown after the yuan sign, and totalLesson is shown with a unit suffix, so
        // 12 shows as "12" followed by that suffix.
        findViewById<TextView>(R.id.lesson_price143).text = "￥" + lessonItem.price
        findViewById<TextView>(R.id.totalLesson143).text = lessonItem.totalLesson.toString() + "课时"
        findViewById<TextView>(R.id.description143).text = lessonItem.description
        // Overwritten on every call, so only the lesson shown most recently is kept.
        lessonId = lessonItem.id
        lessonName = lessonItem.name
    }
}
