/*
 * Hosts the login flow at route /hk/login, with one container that holds the current login screen.
 * initView adds LoginFragment as the root without a back stack entry, then lays out the header.
 * pushFragment stacks a screen with a back stack entry. switchFragment removes everything else and
 * leaves one fragment. saveLoginAndExit persists the login result, marks the session logged in and
 * routes home.
 */
package com.evtaza.hkclass.ui.login

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.LoginResult
import com.jalmetro.common.app.CommonModuleInit
import com.jalmetro.common.base.BaseActivity
import com.jalmetro.common.data.MyUser
import com.jalmetro.common.route.AppRoutes
import com.jalmetro.common.utils.AppPrefs
import com.jalmetro.common.utils.Preference

@Route(path = "/hk/login")
class HKLoginActivity : BaseActivity() {


    override fun getLayoutId(): Int = R.layout.activity_hk_login

    override fun initData() {
    }

    /**
     * Besides pushing the back icon below the status bar, this also wires the rule link, the back
     * button and the back stack listener.
     */
    private fun adjustTopBanner() {

        val topMargin = com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(this)

        val lp = (findViewById<ImageView>(R.id.iv_back).layoutParams) as ConstraintLayout.LayoutParams
        lp.topMargin = topMargin

        findViewById<TextView>(R.id.tv_rule).setOnClickListener(RouteClickListener.INSTANCE)


        supportFragmentManager.addOnBackStackChangedListener(LoginBackStackListener(this))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(BackClickListener(this))

        val bg = resources.getDrawable(R.drawable.main_ic_login_top)
        val drawable = bg as BitmapDrawable
        val bgWidth: Int = drawable.bitmap.width
        val bgHeight: Int = drawable.bitmap.height

        val screenWidth = com.jalmetro.common.utils.DisplayUtils.getScreenWidth()

        // Keeps the bitmap's aspect ratio at screen width. For example, a 750x400 image on a
        // 1080-pixel screen gives 1080*400/750 = 576, and integer division truncates.
        val screenDisplayHeight = screenWidth * bgHeight / bgWidth


        findViewById<ConstraintLayout>(R.id.ivLoginBgTop).apply {
            layoutParams.width = com.jalmetro.common.utils.DisplayUtils.getScreenWidth()
            layoutParams.height = screenDisplayHeight

        }


    }

    override fun initView() {
        addRootFragment(LoginFragment.newInstance())
        adjustTopBanner()
    }

    private fun addRootFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .add(R.id.fl_wb_container, fragment).commit()
    }

    fun switchFragment(toFragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()

        // Removes each fragment other than the target and pops one back stack entry for each, so
        // entries created by pushFragment are unwound along with their fragments.
        supportFragmentManager.fragments.forEach {
            if (it != toFragment) {
                supportFragmentManager.popBackStack()
                transaction.remove(it)
            }
        }

        if (toFragment.isAdded) {
            transaction.show(toFragment)
        } else {
            transaction.add(R.id.fl_wb_container, toFragment, tag)
        }

        transaction.commit()
    }

    fun pushFragment(to: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()

        // A fragment already added is only shown and gets no new back stack entry. A new one is
        // added under its tag and recorded, so Back returns to the previous screen.
        if (to.isAdded) {
            transaction.show(to)
        } else {
            transaction.add(R.id.fl_wb_container, to, tag).addToBackStack(tag)
        }

        transaction.commit()
    }

    fun saveLoginAndExit(result: LoginResult, account: String, loginType: Int) {

        // Credentials go to AppPrefs and are copied into Preference and MyUser before routing
        // home. finish closes the login screen so it does not stay under home.
        AppPrefs.saveAccount(account)
        AppPrefs.saveLoginType(loginType)
        AppPrefs.saveToken(result.publicToken)
        AppPrefs.saveUid(result.uid)

        Preference.getInstance().uid = result.uid
        MyUser.getInstance().userID = result.uid
        Preference.getInstance().token = result.publicToken
        Preference.getInstance().isLoggedIn = true
        CommonModuleInit.initFeedback()
        AppRoutes.toHome()

        finish()

    }


}
