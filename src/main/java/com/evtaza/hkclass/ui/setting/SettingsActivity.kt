/*
 * Hosts the settings screens in one container. It starts with SettingFragment, and switchFragment
 * swaps in another screen and sets the top bar title by fragment type. finish returns any
 * non-settings screen to a new SettingFragment instead of closing. Back from both the top bar and
 * the system goes through finish, so the activity closes only from the main settings screen.
 */
package com.evtaza.hkclass.ui.setting

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.evtaza.hkclass.R
import com.qmuiteam.qmui.widget.QMUITopBar
import com.jalmetro.common.base.BaseActivity

@Route(path = "/hk/setting")
class SettingsActivity : BaseActivity() {

    /**
     * Only its type is read, by finish. After a swap back it holds a separate new instance, not
     * the fragment that was committed.
     */
    private lateinit var currentFragment: Fragment

    fun switchFragment(fragment: Fragment) {
        // Any fragment type not listed here falls back to the "设置" title.
        if (fragment is DeviceInfoFragment) {
            findViewById<QMUITopBar>(R.id.topbar).setTitle("设备信息")
        } else if(fragment is SettingFragment){
            findViewById<QMUITopBar>(R.id.topbar).setTitle("设置")
        } else if(fragment is AboutFragment){
            findViewById<QMUITopBar>(R.id.topbar).setTitle("关于我们")
        } else{
            findViewById<QMUITopBar>(R.id.topbar).setTitle("设置")
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit()
        currentFragment = fragment
    }

    override fun getLayoutId() = R.layout.activity_settings

    override fun finish() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (currentFragment !is SettingFragment) {
            beginTransaction.replace(R.id.fl_container, SettingFragment.newInstance())
                .commit()
            currentFragment = SettingFragment.newInstance()
            findViewById<QMUITopBar>(R.id.topbar).setTitle("设置")
        } else{
            super.finish()
        }
    }

    override fun initView() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().apply {
            setOnClickListener(BackClickListener(this@SettingsActivity))
        }
        findViewById<QMUITopBar>(R.id.topbar).setTitle("设置")
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, SettingFragment.newInstance())
                .commit()
        currentFragment = SettingFragment.newInstance()
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // Routing Back through finish means the first press on a sub-screen returns to the main
        // settings screen.
        finish()
    }

}
