/*
 * Shows a teacher's evaluation of one booked lesson: the teacher's avatar and name on top, and
 * below them a fragment chosen by the lesson's book type. Route params give the booking and
 * teacher ids. loadData asks the presenter for both the evaluation and the teacher homepage, and
 * the answers come back through showTeacherEvaluate and showTeacherHomepage. One literal book type
 * selects ExperienceClassFragment and any other selects RegularClassFragment; either goes into the
 * same container under a fixed tag.
 */
package com.evtaza.hkclass.ui.user.teacher.evalute

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.TeacherEvaluateEntity
import com.evtaza.hkclass.entrity.TeacherHomepageEntity
import com.evtaza.hkclass.ui.user.contract.UserView
import com.evtaza.hkclass.ui.user.contract.UserView2
import com.evtaza.hkclass.ui.user.presenter.UserPresenter
import com.evtaza.hkclass.utils.AvatarLoader
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.jalmetro.common.base.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_teacher_evaluate.*

@Route(path = "/hk/teacher/evaluate")
class TeacherEvaluateActivity : BaseMvpActivity<UserView, UserView2>(), UserView2 {
    // Set by the companion injector from the intent's "params" string extra.
    @Autowired(name = "params")
    @JvmField
    var routeParams: Map<String, Any> = HashMap()
    // lateinit: loadData reads both ids, so parseParams must have assigned them first; initView
    // calls it for that reason.
    private lateinit var mBookLessonId: String
    private lateinit var mTeacherId: String


    override fun init(bundle: Bundle?) {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun initView() {
        // Parsing here, before loadData, keeps the lateinit ids initialized when the requests go
        // out.
        parseParams()
        val statusBar =  findViewById<View>(R.id.statusBar)
        statusBar.layoutParams.height= QMUIStatusBarHelper.getStatusbarHeight(this)
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        topbar.setTitle("外教点评")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_evaluate
    }

    override fun loadData() {
        // Both ids go over as strings, while the homepage request needs the teacher id as an Int.
        presenter?.showErrorMessage(mBookLessonId, mTeacherId)
        presenter?.showPageIndex(mTeacherId.toInt())
    }

    override fun parseParams() {
        try {
            // Missing keys fall back to 0, so an absent id turns into "0" rather than failing.
            mBookLessonId = (routeParams["bookLessonId"] ?: 0).toString()
            mTeacherId = (routeParams["teacherId"] ?: 0).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the user sees a toast and the screen closes.
            ToastUtils.showLong("参数异常")
            finish()
        }
    }

    override fun showTeacherHomepage(data: TeacherHomepageEntity) {
        // The header uses only the avatar and name from the homepage data.
        bindTeacherInfo(data)
    }

    override fun showTeacherEvaluate(data: TeacherEvaluateEntity) {
        showClassFragment(data)
    }

    override fun createPresenter(): UserView {
        return UserPresenter(this)
    }

    private fun showClassFragment(entity: TeacherEvaluateEntity?) {
        // A null entity or a missing book type still shows the regular form, built from three
        // empty strings.
        if (entity?.bookType == null) {
            // A fragment already registered under this tag is reused instead of building a new
            // one.
            val frament = supportFragmentManager.findFragmentByTag("RegularClassFragment")
                ?: RegularClassFragment.newInstance("", "", "")
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, frament, "RegularClassFragment").commit()
            return
        }
        // A bookType equal to the literal below shows the JSON-based form built from
        // assessmentLessonEvaluation. Any other value shows todayStudy, tchSuggestion and
        // tchWishes.
        when (entity.bookType) {
            "试听课" -> {
                /**
                 * {
                 *     "General_Description": {
                 *         "General_Description_1": "aaaaaaaaaaaaaa",
                 *         "General_Description_2": "aaaaaaaaaaaaaa",
                 *         "General_Description_3": "aaaaaaaaaaaaaaaa",
                 *         "General_Description_4": "aaaaaaaaaaaaaaaa"
                 *     },
                 *     "Learning_Content": {
                 *         "Learning_Content_1": "aaaaaaaaaaaa",
                 *         "Learning_Content_2": "aaaaaaaaaaaaaa",
                 *         "Learning_Content_3": "aaaaaaaaaaaaaaaaaa",
                 *         "Learning_Content_4": "aaaaaaaaaaaa",
                 *         "Learning_Content_5": "aaaaaaaaaa"
                 *     },
                 *     "Unit": "aaaaaaaaaaaa",
                 *     "Suitable_level": "aaaaaa",
                 *     "Suggestion": {
                 *         "Suggestion_1": "aaaaaaaaaaaaaaaa",
                 *         "Suggestion_2": "aaaaaaaaaaaaaaa",
                 *         "Suggestion_3": "aaaaaaaaaaa",
                 *         "Suggestion_4": "aaaaaaaaaaaaaaaaa",
                 *         "Suggestion_5": "aaaaaaaaaaaaaa"
                 *     },
                 *     "Ending_words": "aaaaaaaaaaaaaaaaa"
                 * }
                 */
                val frament = supportFragmentManager.findFragmentByTag("ExperienceClassFragment")
                    ?: ExperienceClassFragment.newInstance(entity.assessmentLessonEvaluation)
                // replace removes whichever fragment sits in the container, so only one evaluation
                // form is shown at a time.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, frament, "ExperienceClassFragment").commit()
            }
            else -> {
                val frament = supportFragmentManager.findFragmentByTag("RegularClassFragment")
                    ?: RegularClassFragment.newInstance(entity.todayStudy, entity.tchSuggestion, entity.tchWishes)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, frament, "RegularClassFragment").commit()
            }
        }
    }

    private fun bindTeacherInfo(entity: TeacherHomepageEntity) {
        with(entity) {
            // Inside with the receiver is the entity, so the context needs the qualified this, and
            // findViewById resolves against the activity.
            AvatarLoader.loadAvatar(this@TeacherEvaluateActivity, avatar, findViewById(R.id.ivAvatar))
            findViewById<TextView>(R.id.tvTeacherName).text = teacherName
        }
    }

}
