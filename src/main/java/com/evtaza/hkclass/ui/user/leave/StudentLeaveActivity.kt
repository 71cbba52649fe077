/*
 * Shows a leave request form for one booked lesson, built from the route params map, and submits
 * it through the presenter. initView parses the params, fills the views, wires the reason and
 * confirm listeners, and starts a Timer that runs ReminderTask every second. updateViews works out
 * the deduction flag and the time left before the lesson starts. Submission results arrive through
 * showSubmitSuccess or showSubmitError; both dismiss the confirmation dialog and post a
 * LeaveChangedEvent. A touch outside a focused EditText hides the soft keyboard.
 */
package com.evtaza.hkclass.ui.user.leave

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.ui.user.contract.UserView
import com.evtaza.hkclass.ui.user.contract.UserView2
import com.evtaza.hkclass.ui.user.presenter.UserPresenter
import com.evtaza.hkclass.utils.DurationFormatter
import com.jalmetro.common.base.BaseMvpActivity
import com.jalmetro.common.event.LeaveChangedEvent
import com.jalmetro.common.utils.AppPrefs
import com.jalmetro.common.widget.EditTextLimitLayout
import kotlinx.android.synthetic.main.activity_student_leave.*
import org.greenrobot.eventbus.EventBus
import java.util.Timer

/**
 * Missing keys in params fall back to "" or 0, and ConfirmLeaveClickListener refuses to submit with
 * either value.
 */
@Route(path = "/hk/user/studentLeave")
class StudentLeaveActivity : BaseMvpActivity<UserView, UserView2>(), UserView2 {
    /**
     * Assigned in parseArguments and read by ConfirmLeaveClickListener; reading it before
     * parseArguments has run throws.
     */
    lateinit var lessonName: String
    private lateinit var startTime: String
    private lateinit var lessonTime: String
    var bookLessonId = 0

    private var remainingTimeView: TextView? = null
    private var deductionView: TextView? = null
    private var reasonLayout: EditTextLimitLayout? = null
    internal var confirmButton: Button? = null
    /**
     * Set by ConfirmLeaveClickListener and dismissed here when a submit result arrives.
     */
    var confirmFragment: ConfirmLeaveFragment? = null

    /**
     * The inject of StudentLeaveActivity$$ARouter$$Autowired replaces this with the parsed extra;
     * it stays empty when no SerializationService exists.
     */
    @JvmField
    @Autowired(name = "params")
    var params: Map<String, Any> = hashMapOf()

    private val timer = Timer()

    override fun getLayoutId(): Int = R.layout.activity_student_leave

    override fun initView() {
        // This must run first, because startTime and lessonName are lateinit and are read just
        // below.
        parseArguments()
        topbar.addLeftBackImageButton().setOnClickListener(BackClickListener(this))
        topbar.setTitle("学生请假")
        tv_start_time.text = startTime
        tv_lesson_name.text = lessonName
        remainingTimeView = findViewById(R.id.tv_remaining_time)
        deductionView = findViewById(R.id.tv_is_deduction)
        reasonLayout = findViewById(R.id.etll_reason)
        confirmButton = findViewById(R.id.btn_confirm)
        val reason = reasonLayout?.getEditTextContent()
        // The button starts disabled unless the reason box already holds text.
        confirmButton?.isEnabled = !TextUtils.isEmpty(reason)
        val view = findViewById<View>(R.id.statusBar)
        // Sets the statusBar view's height to the system status bar height.
        view.layoutParams.height = com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(this as Context)
        initListeners()
    }

    private fun initListeners() {
        reasonLayout?.setOnAfterTextChangedListener(TextChangeListener(this))
        confirmButton?.setOnClickListener(ConfirmLeaveClickListener(this))

        updateViews()
        // updateViews runs once right away. ReminderTask then starts after a one-second delay and
        // repeats every second until onDestroy cancels the timer.
        timer.schedule(ReminderTask(this), 1000, 1000)
    }

    override fun init(savedInstanceState: Bundle?) {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun createPresenter(): UserView = UserPresenter(this)

    private fun parseArguments() {
        try {
            lessonName = params["lessonName"] as String? ?: ""
            startTime = params["startTime"] as String? ?: ""
            lessonTime = params["lessonTime"] as String? ?: ""
            // A value of another type makes its cast throw; the exception is caught and printed,
            // and the fields after it stay unassigned.
            bookLessonId = params["bookLessonId"] as Int? ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun formatRemainingTime(): String {
        return if (isOverThreeHours()) "大于三小时"
        else DurationFormatter.formatDuration(getRemainingMillis())
    }

    private fun getRemainingMillis(): Long {
        // The result is negative once the lesson start has passed.
        return TimeUtils.string2Millis(startTime, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()
    }

    private fun isOverThreeHours(): Boolean {
        // Three hours is 10,800,000 ms, and exactly three hours left does not count as over.
        return getRemainingMillis() > 3 * 60 * 60 * 1000L
    }

    fun updateViews() {
        // A user with a leaveNum of 1 or more always shows "是". Otherwise, with or without a user,
        // "否" appears only when more than three hours remain; for example, leaveNum 0 with two
        // hours left gives "是".
        when {
            AppPrefs.getUser() != null -> {
                val user = AppPrefs.getUser()
                if (user != null) {
                    when {
                        user.leaveNum >= 1 -> deductionView?.text = "是"
                        else -> deductionView?.text = when (isOverThreeHours()) {
                            true -> "否"
                            else -> "是"
                        }
                    }
                }
            }
            else -> deductionView?.text = when (isOverThreeHours()) {
                true -> "否"
                else -> "是"
            }
        }
        remainingTimeView?.text = formatRemainingTime()
    }

    /**
     * Submits the leave: more than three hours ahead counts as an advance leave, and the class
     * hour is deducted exactly when the screen says so.
     */
    fun studentLeaveNow(bookLessonId: Int) {
        // The deduction flag is read back from the displayed text, so updateViews must have run
        // first; a missing reason is sent as an empty string.
        presenter?.showEvaluationResult(isOverThreeHours(), bookLessonId, deductionView?.text == "是", "", reasonLayout?.getEditTextContent() ?: "")
    }

    override fun showSubmitSuccess(result: String) {
        ToastUtils.showLong("请假成功")
        confirmFragment?.dismiss()
        finish()
        EventBus.getDefault().post(LeaveChangedEvent())
    }

    /**
     * Unlike success, an error leaves the screen open but still posts LeaveChangedEvent.
     */
    override fun showSubmitError(message: String) {
        ToastUtils.showLong(message)
        confirmFragment?.dismiss()
        EventBus.getDefault().post(LeaveChangedEvent())
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event always goes on to super, so the tapped view
        // still receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isOutsideEditText(v, ev)) {
                // v is non-null here because isOutsideEditText returns true only for a non-null
                // EditText.
                hideKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // True only when the focused view is an EditText and the touch lies outside its bounds
    private fun isOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds are screen coordinates, compared with rawX and rawY using strict
            // inequalities, so a touch exactly on an edge counts as outside; for example, left 100
            // and width 200 make x 300 outside.
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val inputMethodManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // With HIDE_NOT_ALWAYS, a keyboard that was forced open is not hidden.
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel stops further ReminderTask runs, and purge drops the cancelled tasks from the
        // timer's queue.
        timer.cancel()
        timer.purge()
    }
}
