/*
 * Course detail screen: init injects the routed params and reads the lesson id and part, then
 * loadData asks the presenter for the detail, which comes back through onDetailLoaded. showDetail
 * fills the header views and lists the study modules; tapping a module opens its pass with request
 * code 101, and any return with that code reloads the detail.
 */
package com.evtaza.hkclass.ui.study

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.ui.study.adapter.CoursePassAdapter
import com.evtaza.hkclass.ui.study.presenter.CourseDetailPresenter
import com.evtaza.hkclass.ui.study.view.CourseDetailView
import com.evtaza.hkclass.ui.study.view.StudyPresenter
import com.evtaza.hkclass.utils.AvatarLoader
import com.jalmetro.common.base.BaseMvpActivity
import com.jalmetro.common.ext.ActivityInjector
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.route.AppRoutes
import kotlinx.android.synthetic.main.activity_course_detail.*

@Route(path = "/hk/study/courseDetail")
class CourseDetailActivity : BaseMvpActivity<StudyPresenter, CourseDetailView>(), CourseDetailView {

    // Empty by default, so a missing key falls back to "0" in parseParams.
    @JvmField
    @Autowired(name = "params")
    var params: Map<String, Any> = HashMap()

    // Set only in parseParams and read by loadData and the pass route, so parseParams must run
    // before either.
    private lateinit var mCourseId: String
    private lateinit var mPart: String
    private var teacherId: String? = null

    override fun getLayoutId() = R.layout.activity_course_detail

    override fun initView() {
        initListeners()
    }

    private fun initListeners() {
        ivBack.setOnClickListener(CourseDetailFinishListener(this))

    }

    // Injection has to come first, since parseParams reads the params it fills.
    override fun init(savedInstanceState: Bundle?) {
        ActivityInjector.inject(this)
        parseParams()
    }

    // Reloads on code 101 whatever the result code is.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // returned from a pass opened in setupModules
            101 -> loadData()
        }

    }

    override fun loadData() {
        presenter?.requestUnitTest(mCourseId, mPart)
    }

    override fun createPresenter(): StudyPresenter = CourseDetailPresenter(this)

    override fun onDetailLoaded(result: CourseDetailEntity) {
        showDetail(result)
    }

    // For params {bookLessonId: "12"} this gives course "12" and part "0"; a value that is not a
    // String throws in the cast, which toasts and finishes the activity.
    override fun parseParams() {
        try {
            mCourseId = (params["bookLessonId"] ?: "0") as String
            mPart = (params["part"] ?: "0") as String
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showLong("参数异常")
            finish()
        }
    }

    private fun showDetail(entity: CourseDetailEntity) {
        teacherId = entity.teacherId.toString()
        AvatarLoader.loadCroppedAvatar(this, ivCover, entity.poster)
        tvCourseName.text = entity.lessonName
        tvCourseStatus.text = mPart
        tvTime.text = entity.getCourseTime()
        // A null module list becomes an empty one, so the list is still set up.
        setupModules(entity.studyModules?.toMutableList() ?: ArrayList())
    }

    private fun setupModules(modules: MutableList<CourseDetailEntity.Module>) {
        rvPass.layoutManager = LinearLayoutManager(this)
        // Each tap passes the module's position and the whole module list, so the pass screen
        // receives every module.
        rvPass.adapter = CoursePassAdapter(modules) {
            position, data ->
            AppRoutes.toPass(mCourseId, data.category, mPart, position, modules, this, 101)
        }
    }
}
