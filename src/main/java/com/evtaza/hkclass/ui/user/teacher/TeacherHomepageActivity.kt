/*
 * Shows a teacher's homepage, reached through the router path declared on the class. Route params
 * give a teacher id, loadData hands it to the presenter, and the presenter answers through
 * showTeacherHomepage. That method fills the views found in initView and sets up the video player.
 * The view fields are nullable because they are only looked up in initView. videoAttached records
 * whether the player got a source, so onDestroy only releases a player that was set up, while
 * pause and resume are always forwarded to it.
 */
package com.evtaza.hkclass.ui.user.teacher

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.TeacherHomepageEntity
import com.evtaza.hkclass.utils.AvatarLoader
import com.evtaza.hkclass.ui.user.contract.UserView
import com.evtaza.hkclass.ui.user.contract.UserView2
import com.evtaza.hkclass.ui.user.presenter.UserPresenter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.jalmetro.common.base.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_teacher_homepage.*

@Route(path = "/hk/teacher/homepage")
class TeacherHomepageActivity : BaseMvpActivity<UserView, UserView2>(), UserView2 {

    // Filled by the companion injector from the intent's "params" string extra; stays an empty map
    // when no serialization service is available.
    @Autowired(name = "params")
    @JvmField
    var routeParams: Map<String, Any> = HashMap()

    // Stays 0 when the "teacherId" key is missing or the cast in parseParams fails.
    private var teacherId: Int = 0

    private var videoAttached = false
    // Tag text colors, picked in turn by tag index modulo the list size.
    private val tagColors = listOf(
        Color.parseColor("#10ADF2"),
        Color.parseColor("#23C4D9"),
        Color.parseColor("#EA574F"),
        Color.parseColor("#93C45B"),
        Color.parseColor("#FD9349"),
        Color.parseColor("#F3B92A"),
        Color.parseColor("#6C75EA"),
    )

    private var avatarView: ImageView? = null
    private var nameView: TextView? = null
    private var nationalView: TextView? = null
    private var educationView: TextView? = null
    private var certView: TextView? = null
    private var teachView: TextView? = null
    private var introduceView: TextView? = null
    private var tagLayout: FlexboxLayout? = null

    override fun init(bundle: Bundle?) {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun initView() {
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        topbar.setTitle("外教风采")
        val statusBar = findViewById<View>(R.id.statusBar)
        // Sizes the placeholder view to the status bar height so the content starts below it.
        statusBar.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        avatarView = findViewById(R.id.iv_avatar)
        nameView = findViewById(R.id.tv_name)
        nationalView = findViewById(R.id.tv_national)
        educationView = findViewById(R.id.tv_education)
        certView = findViewById(R.id.tv_cert)
        teachView = findViewById(R.id.tv_teach)
        introduceView = findViewById(R.id.tv_introduce)
        tagLayout = findViewById(R.id.fbl)
    }

    override fun onDestroy() {
        if (videoAttached) {
            qqvp.currentPlayer.release()
        }
        super.onDestroy()
    }

    override fun onPause() {
        qqvp.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        qqvp.currentPlayer.onVideoResume(false)
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_homepage
    }

    override fun loadData() {
        presenter?.showPageIndex(teacherId)
    }

    override fun parseParams() {
        try {
            // A missing key falls back to 0; a value that isn't an Int throws here, is caught, and
            // leaves teacherId unchanged.
            teacherId = (routeParams["teacherId"] ?: 0) as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showTeacherHomepage(data: TeacherHomepageEntity) {
        // The non-null assertion needs initView to have run before the presenter answers.
        AvatarLoader.loadAvatar(this, data.avatar, avatarView!!)
        nameView?.text = data.teacherName
        nationalView?.text = data.nationality
        // Each entry gets its own line, e.g. ["BA", "MA"] becomes "BA\nMA".
        educationView?.text = data.educations.joinToString("\n")
        certView?.text = data.certificates.joinToString("\n")
        teachView?.text = data.experience
        introduceView?.text = data.introduce
        // Clearing first keeps repeated calls from stacking duplicate tags.
        tagLayout?.removeAllViews()
        data.teachFlag.forEachIndexed { i, flag ->
            tagLayout?.addView(TextView(this).apply { text = flag; setTextColor(tagColors[i % tagColors.size]) })
        }
        qqvp.setUp(data.showUrl, null)
        // Set only after setUp so onDestroy knows there is a player to release.
        videoAttached = true
    }

    override fun createPresenter(): UserView {
        return UserPresenter(this)
    }

}
