/*
 * Runs one practice session as a pager of subjects that the user cannot swipe, with a
 * PassSubjectController panel that handles playback, recording and page moves. Answer callbacks
 * from PassViewPagerAdapter and recording callbacks from the controller both write into one
 * results map keyed by subject id. That map is handed to the host's ResultSubmitListener. In
 * unit-test mode, subjects answered wrongly in the first pass are collected and replayed as a
 * second round before the results are submitted. initView must run before any lifecycle or pager
 * callback, because the controller, the adapter and the error list are all created there.
 */
package com.evtaza.hkclass.ui.pass

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.dialog.RecordScoreDialog
import com.evtaza.hkclass.dialog.StudyExitDialog
import com.evtaza.hkclass.entrity.PassEntity
import com.evtaza.hkclass.ui.pass.adapter.PassViewPagerAdapter
import com.evtaza.hkclass.ui.pass.contract.ResultSubmitListener
import com.evtaza.hkclass.ui.pass.contract.SuccessCallback
import com.evtaza.hkclass.utils.ScoreUtils
import com.jalmetro.common.base.BaseFragment
import com.jalmetro.common.hk.net.SubmitPassResultReq
import com.jalmetro.common.utils.OssUploader
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.io.File

@RuntimePermissions
class PassFragment : BaseFragment(), SuccessCallback {

    /**
     * Set by the controller's permission lambda just before permissions are requested; the
     * permission handlers below report through it, so it must be assigned before any of them runs.
     */
    private lateinit var recordResult: (isAgree: Boolean) -> Unit
    /**
     * Created only in unit-test mode; every read is on a unit-test path, so it is never touched
     * uninitialized.
     */
    lateinit var unitTestErrorList: MutableList<PassEntity.Subject>
    private var pageIndexListener: ((position: Int) -> Unit)? = null
    /**
     * Taken when the fragment object is built; submitResult measures the session length from this
     * point.
     */
    private var startTime: Long = System.currentTimeMillis()
    private lateinit var mStudyViewController: PassSubjectController
    /**
     * Only valid after initView has run initStudyPanel.
     */
    internal val studyViewController: PassSubjectController
        get() = mStudyViewController
    private var passListener: ResultSubmitListener? = null
    var passEntity: PassEntity? = null
        private set
    private var passTitle: String? = null
    private var passType: String? = null
    private lateinit var passViewPagerAdapter: PassViewPagerAdapter
    var isUnitTest = false
        private set
    /**
     * Becomes true once the last subject of the first pass has been answered; from then on, page
     * indexes refer to the error-review round.
     */
    private var lastPageReached = false
    /**
     * Recomputed by checkLastPage after each unit-test answer; a submit from the answer callback
     * happens only while it is true.
     */
    private var resultShown = false
    /**
     * Holds only the wrongly answered subjects and is assigned only when the first pass ends with
     * errors; checkLastPage reads it only in that state.
     */
    lateinit var tempPassEntity: PassEntity

    /**
     * Keyed by subjectId, so a later answer or recording for the same subject replaces or updates
     * the earlier entry instead of adding a new one.
     */
    private val results: MutableMap<Int, SubmitPassResultReq.PassResult> = mutableMapOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Results reach the caller only when the host activity implements ResultSubmitListener;
        // otherwise submitResult silently does nothing.
        if (context is ResultSubmitListener) {
            passListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            passEntity = it.getParcelable(PASS_DATA)
            passTitle = it.getString(PASS_TITLE)
            passType = it.getString(PASS_TYPE)
        }
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun getLayoutId(): Int = R.layout.fragment_pass

    override fun initData() {}

    override fun onDetach() {
        super.onDetach()
        passListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mStudyViewController.release()
        requireView().findViewById<ViewPager2>(R.id.vp_content)
            .unregisterOnPageChangeCallback(pageChangeCallback)
        // The results and the last-page mark are cleared so a recreated view does not submit
        // answers from an earlier session.
        results.clear()
        lastPageReached = false
    }

    override fun onPause() {
        super.onPause()
        mStudyViewController.pausePlayback()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant result to the PermissionsDispatcher-generated router, which calls the
        // annotated handlers below.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        mStudyViewController.resumePlayback()
    }

    /**
     * The pager is reset to page 0 without animation so that the controller and the pager start on
     * the same subject.
     */
    private fun loadPassEntity(passEntity: PassEntity) {
        mStudyViewController.setData(passEntity)
        requireView().findViewById<ViewPager2>(R.id.vp_content).setCurrentItem(0, false)
    }

    /**
     * Example: 5 subjects with 2 wrong in the first pass. At index 4 the second bar gets max 7,
     * the two wrong subjects are loaded, and nothing is submitted. In the second round,
     * resultShown becomes true only at index 1. With no errors, reaching index 4 sets resultShown
     * true at once.
     */
    private fun checkLastPage(position: Int) {
        if (lastPageReached.not()) {
            if (position == passEntity!!.details.size - 1) {
                lastPageReached = true
                if (unitTestErrorList.isNotEmpty()) {
                    resultShown = false
                    tempPassEntity = PassEntity(
                        passEntity!!.bookLessonId,
                        passEntity!!.category,
                        unitTestErrorList,
                        passEntity!!.part
                    )
                    requireView().findViewById<ProgressBar>(R.id.progress)
                        .visibility = View.GONE
                    requireView().findViewById<ProgressBar>(R.id.progress_second)
                        .visibility = View.VISIBLE
                    requireView().findViewById<ProgressBar>(R.id.progress_second)
                        .max = tempPassEntity.details.size + passEntity!!.details.size
                    loadPassEntity(tempPassEntity)
                    // The controller and the adapter both switch to the error list; the pager
                    // positions now index into tempPassEntity.
                    passViewPagerAdapter.refreshData(unitTestErrorList)
                } else {
                    lastPageReached = true
                    resultShown = true
                }
            } else {
                resultShown = false
            }
        } else {
            // Second round: only the last review subject allows a submit. Without errors, every
            // later call allows it.
            resultShown = if (unitTestErrorList.isNotEmpty()) {
                position == tempPassEntity.details.size - 1
            } else {
                true
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // In the second round, the second bar counts on from the first pass. For example, with
            // 5 original subjects, review position 1 shows progress 7.
            if (isUnitTest) {
                if (lastPageReached) {
                    requireView().findViewById<ProgressBar>(R.id.progress_second).progress =
                        passEntity!!.details.size + position + 1
                }
                requireView().findViewById<ProgressBar>(R.id.progress).progress = position + 1
            }
            mStudyViewController.showSubject(position)
        }
    }

    override fun initView(contentView: View) {
        // Runs before the adapter is built so that each detail already carries its viewType when
        // the pages are bound.
        markViewTypes()
        // Categories such as "UNIT_QUESTIONS" switch on unit-test mode with its progress bars and
        // error round.
        isUnitTest = passEntity?.category?.startsWith("UNIT_QUEST") ?: false
        requireView().findViewById<TextView>(R.id.tvTitle).text = passTitle
        if (isUnitTest) {
            unitTestErrorList = arrayListOf()
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.progress).max =passEntity!!.details.size
        } else {
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.INVISIBLE
        }
        val viewPager = requireView().findViewById<ViewPager2>(R.id.vp_content)
        // -1 is the value ViewPager2 uses for its default offscreen behaviour.
        viewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT
        (viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        (viewPager.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        initStudyPanel()

        passViewPagerAdapter = PassViewPagerAdapter(
            requireContext(), passEntity!!.details, isUnitTest,
            { adapter, index, currentSubject, isRight, totalCount, errorCount ->
                mStudyViewController.playResultSound(isRight, isUnitTest) { canSubmit ->
                    //答错时：单元测试记入错题并翻页
                    if (isRight.not()) {
                        if (isUnitTest) {
                            // A wrong answer still advances in unit-test mode. At the last index,
                            // moveToNextPage does nothing, and the subject is added before
                            // checkLastPage runs, so checkLastPage sees it in the error list.
                            moveToNextPage()
                            // Mistakes made during the review round are not added again.
                            if (lastPageReached.not()) unitTestErrorList.add(currentSubject)
                        } else {
                            pageIndexListener?.invoke(2)
                        }
                    } else {
                        adapter.onAnswerRight()
                        if (isUnitTest) moveToNextPage()
                    }

                    if (isUnitTest) {
                        // A repeated subject (met again in the review round) only has its counts
                        // bumped. The degree is computed from the updated count plus one.
                        if (results.keys.contains(currentSubject.subjectId) && results[currentSubject.subjectId] != null) {
                            results[currentSubject.subjectId]?.apply {
                                if (isRight) {
                                    rightCount += 1
                                    masteredDegree = ScoreUtils.getDegreeByCount(rightCount + 1)
                                } else {
                                    this.errorCount += 1
                                    masteredDegree = ScoreUtils.getDegreeByCount(this.errorCount + 1)
                                }
                                results.put(currentSubject.subjectId, this)
                            }
                        } else {
                            // First answer for this subject: the right count is derived as
                            // totalCount - errorCount. For example, totalCount 3 and errorCount 1
                            // store 2 right answers and a degree of getDegreeByCount(2).
                            val passResult =
                                SubmitPassResultReq.PassResult(
                                    "",
                                    errorCount,
                                    ScoreUtils.getDegreeByCount(totalCount - errorCount),
                                    totalCount - errorCount,
                                    0,
                                    currentSubject.subjectId,
                                    currentSubject.subjectType,
                                    ""
                                )
                            results.put(currentSubject.subjectId, passResult)
                        }
                        // Runs after the result is stored, so a submit triggered here already
                        // includes this answer.
                        checkLastPage(index)
                        // canSubmit comes from the controller's sound playback and must agree with
                        // resultShown before anything is sent.
                        if (canSubmit && resultShown) {
                            submitResult()
                        }
                    } else {
                        //非单元测试时，每次覆盖该题的结果
                        val passResult =
                            SubmitPassResultReq.PassResult(
                                "",
                                errorCount,
                                ScoreUtils.getDegreeByCount(totalCount - errorCount),
                                totalCount - errorCount,
                                0,
                                currentSubject.subjectId,
                                currentSubject.subjectType,
                                ""
                            )
                        results.put(currentSubject.subjectId, passResult)
                    }
                }
            }, {
                // The adapter supplies the listener. It is invoked with 2 for a wrong non-unit
                // answer and with 0 or 1 from the controller's step callback.
                this.pageIndexListener = it
            }, { url, replayable, callback ->
                mStudyViewController.playAudio(url, replayable, callback)
            })
        // Swiping is disabled, so pages change only through moveToNextPage or the controller's
        // page callback.
        requireView().findViewById<ViewPager2>(R.id.vp_content).isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.vp_content).adapter = passViewPagerAdapter
    }

    override fun onBackPressClicked(backListener: (isBack: Boolean) -> Unit) {
        // A remaining count of -1 leaves at once. Any other value asks for confirmation through
        // StudyExitDialog, which forwards the user's choice.
        if (mStudyViewController.getRemainingCount() == -1) {
            backListener.invoke(true)
        } else {
            StudyExitDialog(mStudyViewController.getRemainingCount()) {
                backListener.invoke(it)
            }.show(requireFragmentManager(), "StudyExitDialog")
        }
    }

    private fun initStudyPanel() {
        // The lambdas, in order, handle: a submit request, a record request needing permissions, a
        // finished recording, a step change, and a page jump requested by the controller.
        mStudyViewController = PassSubjectController(
            requireView().findViewById<FrameLayout>(R.id.fl_controller), requireActivity(),
            {
                // Outside unit-test mode, this controller request is how results get submitted,
                // since the answer callback never submits there.
                submitResult()
            },
            {
                recordResult = it
                showNeedPermissionWithPermissionCheck()
            },
            { diffScore, path, subjectId, subjectType, autoNext, position ->
                val audioFile = File(path)
                // The upload result is stored as the first field of the result, where answer
                // results store an empty string.
                val isRecordSaved = OssUploader.uploadFile(audioFile.name, audioFile.absolutePath)
                // A recording result has zero right and error counts. Its degree and score come
                // from diffScore, and it replaces any earlier entry for the subject.
                val passResult = SubmitPassResultReq.PassResult(
                    isRecordSaved,
                    0,
                    ScoreUtils.getDegreeByScore(diffScore),
                    0,
                    diffScore,
                    subjectId,
                    subjectType,
                    ""
                )
                results.put(subjectId, passResult)
                RecordScoreDialog(passResult.score).apply {
                    setDismissListener {
                        // The controller finishes the subject only after the score dialog is
                        // dismissed, so the user sees the score before the page moves on.
                        mStudyViewController.finishSubjectAfterRecord(position, autoNext)
                    }
                }.show(childFragmentManager, "score")
            },
            { step ->
                pageIndexListener?.invoke(if (!step) 1 else 0)
            }) {
            requireView().findViewById<ViewPager2>(R.id.vp_content).setCurrentItem(it, false)
        }
        // Called from initView after the controller exists; passEntity must be non-null here.
        loadPassEntity(passEntity!!)
    }

    // viewType：0 朗读，1 选择，单元/课时题中 2 朗读、3 其他
    private fun markViewTypes() {
        // An empty or null detail list is left untouched.
        passEntity?.details?.let {
            if (it.isNotEmpty()) {
                it.forEach { detail ->
                    passEntity?.category?.let {
                        when (it) {
                            "READ_SENTENCE", "READ_WORD" -> {
                                detail.viewType = 0
                            }

                            "CHOICE_SENTENCE", "CHOICE_WORD" -> {
                                detail.viewType = 1
                            }

                            "UNIT_QUESTIONS", "LESSON_QUESTIONS" -> //按题目类型再细分
                            {

                                if (detail.subjectType.startsWith("READ_")) {
                                    detail.viewType = 2
                                } else {
                                    detail.viewType = 3
                                }
                            }

                            else -> {
                                // Unknown categories, and a null category below, fall back to
                                // viewType 0.
                                detail.viewType = 0
                            }
                        }
                    } ?: run {
                        detail.viewType = 0
                    }
                }
            }
        }
    }

    private fun submitResult() {
        // Integer division truncates to whole seconds; for example, 95,400 ms is reported as 95.
        val learnDuration = (System.currentTimeMillis() - startTime) / 1000
        passListener?.onSubmitted(results, learnDuration)
    }

    private fun moveToNextPage() {
        val vpContent = requireView().findViewById<ViewPager2>(R.id.vp_content)
        val nextPageId = vpContent.currentItem + 1
        // Bounded by the original subject count, so at the last page the pager stays put.
        if (nextPageId <= passEntity!!.details.size - 1) vpContent.setCurrentItem(nextPageId, false)
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRecordPermissionDialog() {
        // Once permissions are granted, the controller proceeds and is told the request succeeded.
        mStudyViewController.finishRecording()
        recordResult.invoke(true)
    }

    @OnShowRationale(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun showRationaleForRecord(request: PermissionRequest) {
        // Continues with the system permission request right away, without showing an explanation
        // first.
        request.proceed()
    }

    @OnPermissionDenied(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun onRecordPermissionDenied() {
        // The controller is told the permission was refused, so it can leave its recording state.
        recordResult.invoke(false)
        ToastUtils.showLong("该功能需要给予录音权限，目前没有录音权限")
    }

    @OnNeverAskAgain(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun onRecordPermissionNeverAskAgain() {
        AlertDialog.Builder(requireContext())
            .setTitle("提示")
            .setCancelable(false)
            .setMessage(
                "如果要是用此功能必须要同意：\n android.permission.RECORD_AUDIO：录音权限\nandroid.permission.READ_EXTERNAL_STORAGE：读写手机内容存卡权限此权限"
            )
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("去设置") { dialog, _ ->
                val context = (dialog as AlertDialog).context
                // Opens this app's system details screen, where the permissions can be granted by
                // hand.
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            }.create().show()
    }

    companion object {
        private const val PASS_DATA = "pass_data"
        private const val PASS_TITLE = "pass_title"
        private const val PASS_TYPE = "pass_type"
        /**
         * Matches ViewPager2's own constant for default offscreen behaviour.
         */
        private const val OFFSCREEN_PAGE_LIMIT_DEFAULT = -1

        /**
         * Only the entity and the title are put into the arguments, so passType read in onCreate
         * stays null for fragments built here.
         */
        fun newInstance(passEntity: PassEntity, title: String): Fragment {
            val args = Bundle()
            args.putParcelable(PASS_DATA, passEntity)
            args.putString(PASS_TITLE, title)
            val fragment = PassFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
