/*
 * Opens the lesson feedback screen. It reads the lesson name and ids from the injected params map,
 * sets the top bar's back button and title, and puts a FeedbackFragment built from those values
 * into the container. readArguments calls initParams before initView, because initView passes
 * lessonName and both ids straight into the fragment.
 */
package com.evtaza.hkclass.ui.user.feedback

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evtaza.hkclass.R
import com.qmuiteam.qmui.widget.QMUITopBar
import com.jalmetro.common.base.BaseActivity

@Route(path = "/hk/user/feedback")
class FeedbackActivity : BaseActivity() {

    @Autowired(name = "params")
    @JvmField
    var params: Map<String, Any> = HashMap()

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun readArguments(savedInstanceState: Bundle?) {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this)
        initParams()
        initView()
    }

    private lateinit var lessonName: String
    private var bookLessonId: Int = 0
    private var lessonId: Int = 0

    override fun initData() {

    }

    override fun initView() {
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener(FeedbackFinishListener(this))
        findViewById<QMUITopBar>(R.id.topbar).setTitle("问题反馈")
        showFragment(FeedbackFragment.Factory.newInstance(lessonName, bookLessonId, lessonId))
    }

    override fun initParams() {
        try {
            // A missing key falls back to an empty string or 0 before the cast; a value of another
            // type throws, and the exception is only printed.
            lessonName = (params["lessonName"] ?: "") as String
            bookLessonId = (params["bookLessonId"] ?: 0) as Int
            lessonId = (params["lessonId"] ?: 0) as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * replace keeps a single fragment in fl_container, tagged with its class's simple name.
     * FeedbackFragment also calls this to put the result page in place of the form.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment, fragment.javaClass.simpleName)
            .commit()
    }

}
