/*
 * Shows the app's icon, version name and display name in the about screen, then builds one
 * untitled QMUI group-list section with two chevron rows. All of this happens in initData, through
 * synthetic view references from fragment_about. The first row is bound to a listener built with
 * this fragment, and the second to a shared UpgradeClickListener instance.
 */
package com.evtaza.hkclass.ui.setting

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.evtaza.hkclass.R
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.jalmetro.common.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_about.*

class AboutFragment : BaseFragment() {
    companion object {
        fun newInstance() = AboutFragment()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_about

    override fun initView(view: View) {
    }

    override fun initData() {
        // The icon is looked up by the app's own package name; if the fragment has no context,
        // icon is null and the logo is cleared.
        val icon = context?.packageManager?.getApplicationIcon(AppUtils.getAppPackageName())
        appLogo.setImageDrawable(icon)
        appVersion.text = AppUtils.getAppVersionName()
        appName.text = AppUtils.getAppName()
        groupListView.apply {
            var item1 = this.createItemView("给我们评分").apply {
                // chevron arrow on the right
                accessoryType = 1
            }
            var item2 = this.createItemView("检查更新").apply {
                // chevron arrow on the right
                accessoryType = 1
            }
            QMUIGroupListView.newSection(requireContext()).let { builder ->
                builder.setUseDefaultTitleIfNone(false)
                // Each listener is attached together with its row, so item1 and item2 must be
                // built before this point.
                builder.addItemView(item1, AboutClickListener(this@AboutFragment))
                builder.addItemView(item2, UpgradeClickListener.INSTANCE)
                // Adding the section to groupListView is what makes the rows appear; the builder
                // alone renders nothing.
                builder.addTo(groupListView)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
