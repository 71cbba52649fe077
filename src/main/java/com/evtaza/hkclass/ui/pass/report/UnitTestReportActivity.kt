/*
 * Screen that shows a unit test report for one book lesson and is driven by the presenter's
 * callbacks. Route params read in parseIntentParams supply bookLessonId, part, category and
 * createTime. loadData builds the media player, requests data with that id and sets up a list
 * whose header bindReportHeader fills when onUnitTestReport arrives. A string list from
 * onStringsLoaded opens ReportSubmitTimeDialogFragment, whose chosen time goes back to the
 * presenter. onCourseDetail routes on to the pass screen before closing this one.
 */
package com.evtaza.hkclass.ui.pass.report

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SpanUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.PassEntity
import com.evtaza.hkclass.entrity.PassResultEntity
import com.evtaza.hkclass.entrity.UnitTestReportEntity
import com.evtaza.hkclass.ui.pass.adapter.UnitTestReportAdapter
import com.evtaza.hkclass.ui.pass.contract.PassResultView
import com.evtaza.hkclass.ui.pass.contract.PassView
import com.evtaza.hkclass.ui.pass.presenter.PassPresenter
import com.evtaza.hkclass.utils.MasteryFormatter
import com.evtaza.hkclass.widget.LifeMediaPlayer
import com.evtaza.hkclass.widget.StripeProgressBar
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.jalmetro.common.base.BaseMvpActivity
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.hk.net.SubmitPassResultReq
import com.jalmetro.common.route.AppRoutes
import kotlin.jvm.internal.Ref
import java.io.IOException
import java.util.HashMap

@Route(path = "/hk/pass/test-report")
class UnitTestReportActivity : BaseMvpActivity<PassView, PassResultView>(), PassResultView {

    /**
     * part and bookLessonId are internal so that the click and time listeners in this package can
     * read them.
     */
    internal var part: String? = null
    private var category: String? = null
    internal var bookLessonId: Int? = null
    private var createTime: String? = null

    private var mediaPlayer: LifeMediaPlayer? = null
    private var reportAdapter: UnitTestReportAdapter? = null
    private var headerView: View? = null

    /**
     * Filled by ARouter injection from the "params" extra, and each key is cast in
     * parseIntentParams.
     */
    @JvmField
    @Autowired(name = "params")
    var params: Map<String, Any> = HashMap()

    override fun init(savedInstanceState: Bundle?) {}

    /**
     * Registered as a lifecycle observer so the player receives this activity's lifecycle events.
     */
    private fun initMediaPlayer() {
        mediaPlayer = LifeMediaPlayer()
        mediaPlayer?.let { lifecycle.addObserver(it) }
    }

    override fun initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(FinishClickListener(this))
        val topbar = findViewById<RelativeLayout>(R.id.topbar)
        val layoutParams = topbar.layoutParams as ViewGroup.MarginLayoutParams
        // Offsets the top bar by the status bar height so it sits below the status bar.
        layoutParams.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this as Context)
        parseIntentParams()
    }

    /**
     * Keeps at most six characters and appends an ellipsis. For example, "Alexander" (9 chars)
     * becomes "Alexan...", and names of six or fewer characters are returned as is.
     */
    fun abbreviateName(name: String): String {
        return if (name.length > 6) {
            name.subSequence(0, 6).toString() + "..."
        } else {
            name
        }
    }

    /**
     * A playing track is stopped and the player reset so that a new data source can be set. If
     * setting it throws IOException, the player stays reset and nothing plays. Playback begins in
     * the prepared callback once asynchronous preparation finishes.
     */
    fun playAudio(url: String) {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.reset()
            try {
                it.setDataSource(url)
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            it.setOnPreparedListener { player -> player.start() }
            it.prepareAsync()
            it.setOnCompletionListener(SilentCompletionListener.INSTANCE)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_unit_test_report
    }

    override fun loadData() {
        initMediaPlayer()
        // The presenter request is skipped when bookLessonId is null.
        bookLessonId?.let {
            presenter?.showToast(it, "")
        }
        reportAdapter = UnitTestReportAdapter()
        // The header is inflated once and kept, so onUnitTestReport can detach and reattach the
        // same view.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_report_header, null)
        reportAdapter?.addHeaderView(headerView!!)
        findViewById<RecyclerView>(R.id.rv_report).adapter = reportAdapter
        findViewById<RecyclerView>(R.id.rv_report).layoutManager = LinearLayoutManager(this)
        findViewById<TextView>(R.id.tv_last_report).setOnClickListener(LastReportClickListener(this))
        findViewById<TextView>(R.id.tv_redo).setOnClickListener(RedoClickListener(this))
    }

    /**
     * Missing keys fall back to 0 or an empty string. A value of another type throws
     * ClassCastException, which shows an error toast and closes the screen.
     */
    private fun parseIntentParams() {
        try {
            bookLessonId = (params["bookLessonId"] ?: 0) as Int
            createTime = (params["createTime"] ?: "") as String
            part = (params["mPart"] ?: "") as String
            category = (params["mCategory"] ?: "") as String
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showLong("参数异常")
            finish()
        }
    }

    override fun onPassLoaded(result: PassEntity) {
        super.onPassLoaded(result)
    }

    override fun onStringsLoaded(result: List<String>) {
        showTimePicker(result)
    }

    override fun createPresenter(): PassView {
        return PassPresenter(this)
    }

    override fun onPassResult(result: PassResultEntity, resultList: Collection<SubmitPassResultReq.PassResult>) {
        super.onPassResult(result, resultList)
    }

    /**
     * Nothing is routed when the activity is already finishing or the module list is null or
     * empty, yet the activity finishes in every case.
     */
    override fun onCourseDetail(result: CourseDetailEntity) {
        if (!isFinishing) {
            if (!result.studyModules.isNullOrEmpty()) {
                // position of the first unit question module
                var index = 0
                // Counts modules before the first one whose category contains "UNIT_QUESTIO". For
                // example, categories [WORD, READ, UNIT_QUESTION] give 2, and with no match index
                // ends equal to the list size.
                for (item in result.studyModules!!) {
                    if (item.category.contains("UNIT_QUESTIO")) {
                        break
                    }
                    index++
                }
                AppRoutes.toPass(bookLessonId.toString(), category!!, part!!, index, result.studyModules!!)
            }
        }
        finish()
    }

    /**
     * Reuses a dialog already registered under the tag, showing it if added and adding it
     * otherwise, and the commit runs asynchronously. The listener is replaced on each call. The
     * Ref lets TimeSubmitListener check, when a time comes back, whether that same fragment is
     * still added.
     */
    private fun showTimePicker(list: List<String>) {
        var dialogFragment = supportFragmentManager.findFragmentByTag("ReportSubmitTimeDialogFragment")
        if (dialogFragment == null) {
            dialogFragment = ReportSubmitTimeDialogFragment.newInstance(list as ArrayList<String>)
        }
        if (dialogFragment.isAdded) {
            supportFragmentManager.beginTransaction().show(dialogFragment!!).commit()
        } else {
            supportFragmentManager.beginTransaction().add(dialogFragment, "ReportSubmitTimeDialogFragment").commit()
        }
        (dialogFragment as ReportSubmitTimeDialogFragment).listener = TimeSubmitListener(this, Ref.ObjectRef<Fragment>().apply {
            element = dialogFragment
        })
    }

    /**
     * Fills the report header with the name in yellow followed by a white suffix, then a bar and
     * labels for each of the mastered, strengthened and not-mastered counts, each a share of
     * totalSubjectNum. For example, masteredNum 3 of 4 sets progress 0.75 and percentage 75. The
     * Int conversion truncates, so 2 of 3 gives 66.
     */
    private fun bindReportHeader(view: View, entity: UnitTestReportEntity) {
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        // The name span is only built when studentName is non-empty, and otherwise tv_name keeps
        // whatever text it already had.
        if (entity.studentName != null && entity.studentName.isNotEmpty()) {
            val stringBuilder = SpanUtils.with(tvName)
            stringBuilder.append(abbreviateName(entity.studentName))
            stringBuilder.setForegroundColor(Color.parseColor("#FFF22A"))
            stringBuilder.append(" 小朋友")
            stringBuilder.setForegroundColor(resources.getColor(R.color.white))
            stringBuilder.create()
        }
        val tvLevel = view.findViewById<TextView>(R.id.tv_level)
        tvLevel.text = MasteryFormatter.formatLevel(entity.masteredNum, entity.totalSubjectNum)
        val tvClassInfo = view.findViewById<TextView>(R.id.tv_class_info)
        tvClassInfo.text = getString(R.string.class_info, entity.lessonName)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        tvTime.text = getString(R.string.course_schedule, entity.startTime)
        val tvCompleteTime = view.findViewById<TextView>(R.id.tv_complete_time)
        tvCompleteTime.text = getString(R.string.complete_time, entity.createTime)
        val progress = view.findViewById<StripeProgressBar>(R.id.spb_progress)
        // This is float division, so with totalSubjectNum 0 the ratio is NaN or Infinity, which
        // toInt below turns into 0 or Int.MAX_VALUE.
        val progressValue = entity.masteredNum.toFloat() / entity.totalSubjectNum
        progress.setProgress(progressValue)
        val tvProgress = view.findViewById<TextView>(R.id.tv_progress)
        tvProgress.text = getString(R.string.percentage, (progressValue * 100).toInt())
        val tvProgressDesc = view.findViewById<TextView>(R.id.tv_progress_desc)
        tvProgressDesc.text = getString(R.string.progress, entity.masteredNum, entity.totalSubjectNum)
        val progressStrengthened = view.findViewById<StripeProgressBar>(R.id.spb_strengthened_progress)
        val progressStrengthenedValue = entity.betterNum.toFloat() / entity.totalSubjectNum
        progressStrengthened.setProgress(progressStrengthenedValue)
        val tvProgressStrengthened = view.findViewById<TextView>(R.id.tv_strengthened_progress)
        tvProgressStrengthened.text = getString(R.string.percentage, (progressStrengthenedValue * 100).toInt())
        val tvProgressStrengthenedDesc = view.findViewById<TextView>(R.id.tv_progress_strengthened_desc)
        tvProgressStrengthenedDesc.text = getString(R.string.progress, entity.betterNum, entity.totalSubjectNum)
        val progressNotMastered = view.findViewById<StripeProgressBar>(R.id.spb_not_mastered_progress)
        val progressNotMasteredValue = entity.unMasteredNum.toFloat() / entity.totalSubjectNum
        progressNotMastered.setProgress(progressNotMasteredValue)
        val tvProgressNotMastered = view.findViewById<TextView>(R.id.tv_not_mastered_progress)
        tvProgressNotMastered.text = getString(R.string.percentage, (progressNotMasteredValue * 100).toInt())
        val tvProgressNotMasteredDesc = view.findViewById<TextView>(R.id.tv_progress_not_mastered_desc)
        tvProgressNotMasteredDesc.text = getString(R.string.progress, entity.unMasteredNum, entity.totalSubjectNum)
    }

    /**
     * A null or empty detail list removes the header. Otherwise the header is re-added only when
     * detached (parent null), so it is never added twice, and is then bound and the rows replaced.
     * The list scrolls back to the top in both cases.
     */
    override fun onUnitTestReport(result: UnitTestReportEntity) {
        if (result.reportDetailList == null || result.reportDetailList.isEmpty()) {
            reportAdapter?.removeHeaderView(headerView!!)
        } else {
            if (headerView!!.parent == null) {
                reportAdapter?.addHeaderView(headerView!!)
            }
            bindReportHeader(headerView!!, result)
            reportAdapter?.setList(result.reportDetailList)
        }
        findViewById<RecyclerView>(R.id.rv_report).smoothScrollToPosition(0)
    }
}
