/*
 * This screen rates a teacher after a lesson: it reads the route params, shows the lesson name and
 * time, lets the user pick labels and stars, and submits them. parseParams fills teacherId,
 * bookLessonId, lessonName and classTime from params, and initView binds the list, the rating bar
 * and the buttons. On submit, selected entries of flagList are copied into selectedLabels. A
 * TeacherEvaluateReq then goes to the UserPresenter's model together with a
 * TeacherEvaluateSubscriber. rating starts at 5, is reset from the bar in initView, and then
 * follows the bar's listener.
 */
package com.evtaza.hkclass.ui.user

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.TeacherFlagListEntity
import com.evtaza.hkclass.ui.adapter.LabelSelectAdapter
import com.evtaza.hkclass.ui.user.contract.UserView
import com.evtaza.hkclass.ui.user.contract.UserView2
import com.evtaza.hkclass.ui.user.presenter.TeacherEvaluateSubscriber
import com.evtaza.hkclass.ui.user.presenter.UserPresenter
import com.jalmetro.common.hk.net.TeacherEvaluateReq
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.jalmetro.common.base.BaseMvpActivity
import com.jalmetro.common.utils.DisplayUtils
import kotlinx.android.synthetic.main.activity_course_evaluation.*
import per.wsj.library.AndRatingBar

@Route(path = "/hk/teacher/evaluation")
class CourseEvaluationActivity : BaseMvpActivity<UserView, UserView2>() , UserView2 {

    /**
     * ARouter fills this field under the key "params", which parseParams then reads.
     */
    @JvmField
    @Autowired(name = "params")
    var params : Map<String,Any> = hashMapOf()

    private var rvFlow : RecyclerView? = null
    private var ratingBar : AndRatingBar? = null

    private var teacherId : Int = 0
    var bookLessonId  : Int = 0
    var lessonName  : String = ""
    private var classTime: String?  = null

    /**
     * The adapter and the submit loop share this list, and this class never adds to it, so
     * selections come only from what fills it elsewhere.
     */
    private val flagList : MutableList<TeacherFlagListEntity> = mutableListOf()
    var labelAdapter : LabelSelectAdapter? = null
    internal val selectedLabels : MutableList<String> = mutableListOf()
    var rating : Int = 5
    override fun getLayoutId(): Int  = R.layout.activity_course_evaluation

    override fun initView() {
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        topbar.setTitle("课程评价")
        statusBar.layoutParams.height =  QMUIStatusBarHelper.getStatusbarHeight(this)
        rvFlow = findViewById(R.id.rv_flow)
        ratingBar = findViewById(R.id.ratingBar)

        // The callback only logs each item's v; the selection state used on submit is read from
        // flagList's isSelect flags.
        labelAdapter = LabelSelectAdapter(flagList) {
            for (i in it.indices) {
                Log.d("initView", "initView: ${it[i].v}")
            }
        }

        rvFlow?.adapter = labelAdapter
        rvFlow?.layoutManager = FlowLayoutManager()
        rvFlow?.addItemDecoration(SpaceItemDecoration(DisplayUtils.dpToPx(10f)))

        ratingBar?.let {
            // The bar reports a Float; toInt truncates, so 3.5 stars is stored as 3.
            it.setOnRatingChangeListener { _, rating ->
                this.rating = rating.toInt()
            }
        }
        // These show lessonName and classTime as parseParams left them. If parseParams has not
        // run, the defaults appear.
        tv_current_lesson.text = getString(R.string.current_lesson, lessonName)
        tv_lesson_time.text = getString(R.string.class_time, classTime)

        tv_lesson_feedback.setOnClickListener(CourseEvaluationFeedbackListener(this))
        // This replaces the initial 5 with the bar's current value, truncated the same way, and
        // requires the layout to contain R.id.ratingBar.
        rating = ratingBar!!.rating.toInt()

        btn_submit.setOnClickListener {
            //获取当前评价标签
            selectedLabels.clear()
            // Labels keep flagList order, and each selected flag's v is stored as a string.
            for (position in flagList.indices) {
                if(flagList[position].isSelect){
                    selectedLabels.add(flagList[position].v.toString())
                }
            }
            (presenter as UserPresenter).model.submitEvaluation(
                TeacherEvaluateReq(bookLessonId.toString(), teacherId.toString(), rating = rating, labels = selectedLabels),
                TeacherEvaluateSubscriber(presenter as UserPresenter))
        }
    }

    /**
     * The submit handler casts presenter back to UserPresenter, so it depends on this concrete
     * type.
     */
    override fun createPresenter(): UserView {
        return UserPresenter(this)
    }

    override fun parseParams() {
        try {
            // A missing key gives the default, so teacherId 0 is sent as "0". A value of another
            // type, such as a Long 12, throws ClassCastException and skips the remaining
            // assignments.
            teacherId = (params["teacherId"] ?: 0) as Int
            bookLessonId = (params["bookLessonId"] ?: 0) as Int
            lessonName = (params["lessonName"] ?: "") as String
            classTime = (params["classTime"] ?: "") as String
        } catch (e: Exception) {
            // After a failure the screen still opens, showing whatever values were set before the
            // throw.
            e.printStackTrace()
        }
    }

    override fun syncRating() {
        ratingBar?.rating
    }
}
