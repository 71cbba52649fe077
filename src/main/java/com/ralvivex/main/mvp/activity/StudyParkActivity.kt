/*
 * Screen that lists live lessons in a horizontal RecyclerView and loads two sets of data for the
 * stored user. onCreate sets the layout, hides the system UI and reads courseId from the intent.
 * It then attaches the click listeners, builds the adapter and starts both requests. courseId must
 * be read before initView, because the adapter receives it when it is built. Results go to
 * StudyParkCallback and LiveLessonInfoObserver, which get the activity and mCompositeDisposable.
 * The companion offers accessors for adapter and scaleHelper.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvivex.main.R
import com.ralvivex.main.adapter.LiveParkAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.http.ResponseMapper
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.UserLiveLessonBean
import com.ralvivex.main.utils.ActivityStack
import com.ralvivex.main.view.gallery.BannerScaleHelper
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_study_park.*

class StudyParkActivity : BaseActivity() {

    // Null until setScaleHelper is called; nothing in this class creates it.
    var scaleHelper: BannerScaleHelper? = null

    var adapter: LiveParkAdapter? = null

    private var courseId: Int = 0

    var currentPosition: Int = 0

    // The same list instance is handed to LiveParkAdapter; it starts empty here.
    private val lessons = ArrayList<UserLiveLessonBean>()

    private fun initView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler144?.layoutManager = layoutManager

        adapter = LiveParkAdapter(lessons,this,courseId)

        recycler144?.adapter = adapter
    }

    private fun setListener() {
        exit143.setOnClickListener(StudyParkClickListener(this))

        buy_lesson143.setOnClickListener(StudyParkBuyListener(this))

        iv_punch_record145.setOnClickListener(StudyParkPunchRecordListener(this))
    }

    private fun loadPunchRecords() {
        // Each load sets the base URL on the shared RetrofitManager instance and rebuilds it
        // before creating the service, so the service targets HttpControl.baseUrl.
        val retrofit = RetrofitManager.getInstance()
        retrofit.setBaseUrl(HttpControl.baseUrl)
        retrofit.buildUnsafeRetrofit()
        val service = retrofit.createService(BookApiService::class.java)
        val preference = Preference.getInstance()

        // The request is keyed by the stored user id; the callback receives mCompositeDisposable
        // along with the activity.
        service.getRecentTwoLiveLesson(preference.getUserId())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(StudyParkCallback(this@StudyParkActivity, mCompositeDisposable))
    }

    private fun loadLiveLessons() {
        val retrofit = RetrofitManager.getInstance()
        retrofit.setBaseUrl(HttpControl.baseUrl)
        retrofit.buildUnsafeRetrofit()
        val service = retrofit.createService(BookApiService::class.java)
        val preference = Preference.getInstance()
        // Unlike loadPunchRecords, this response passes through ResponseMapper before the thread
        // transformer.
        service.getPbLiveLessonUserInfo(preference.getUserId())
                .map(ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(LiveLessonInfoObserver(this@StudyParkActivity, mCompositeDisposable))
    }

    // The two requests are started one after the other without being chained, so their results may
    // arrive in either order.
    private fun loadData() {
        loadPunchRecords()
        loadLiveLessons()
    }

    override fun onBackPressed() {
        finishOrPop()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_park)
        hideSystemUI()
        courseId = intent.getIntExtra("courseId", 0)
        setListener()
        initView()
        loadData()
    }

    // Hides the system UI again whenever the navigation bar state changes.
    override fun onNavigationBarStatusChanged() = hideSystemUI();

    // With two or fewer activities on ActivityStack, only this screen is finished; otherwise
    // finishTopTwo is called. For example, a stack of 2 finishes just this activity, and a stack
    // of 3 calls finishTopTwo.
    fun finishOrPop() {
        if (ActivityStack.getActivities().size <= 2) {
            finish()
        } else {
            ActivityStack.finishTopTwo()
        }
    }

    companion object {

        fun getAdapter(activity: StudyParkActivity): LiveParkAdapter? {
            return activity.adapter
        }

        fun getScaleHelper(activity: StudyParkActivity): BannerScaleHelper? {
            return activity.scaleHelper
        }

        fun setScaleHelper(activity: StudyParkActivity, scaleHelper: BannerScaleHelper) {
            activity.scaleHelper = scaleHelper
        }
    }
}
