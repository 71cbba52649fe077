/*
 * Shows device and app facts in TextViews looked up by id: OS release, model, network type, app
 * version and the stored uid. A copy button rebuilds these values, adds the manufacturer, and puts
 * them on the clipboard as plain text. initData wires the display and the click handler, and
 * copyDeviceInfo reads every value afresh when it runs.
 */
package com.evtaza.hkclass.ui.setting

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.qmuiteam.qmui.kotlin.onClick
import com.jalmetro.common.base.BaseFragment
import com.jalmetro.common.utils.AppPrefs

/**
 * This silences lint's missing-permission check for the whole class, which covers the NetworkUtils
 * network-type calls.
 */
@SuppressLint("MissingPermission")
class DeviceInfoFragment : BaseFragment() {
    companion object {
        fun newInstance() = DeviceInfoFragment()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_device_info

    override fun initView(view: View) {
    }

    override fun initData() {
        // Every lookup goes through view?, so when the fragment has no view, each write is skipped
        // without error.
        view?.findViewById<TextView>(R.id.appVersion)?.text = AppUtils.getAppVersionName()
        view?.findViewById<TextView>(R.id.sysVersion)?.text = Build.VERSION.RELEASE
        view?.findViewById<TextView>(R.id.deviceInfo)?.text = Build.MODEL
        // The enum name loses its prefix for display; for example, NETWORK_WIFI becomes WIFI.
        view?.findViewById<TextView>(R.id.wifiInfo)?.text = NetworkUtils.getNetworkType().name.replace("NETWORK_", "")
        view?.findViewById<TextView>(R.id.act_uid)?.text = AppPrefs.getUid().toString()
        view?.findViewById<TextView>(R.id.copyDeviceInfo)?.onClick {
            copyDeviceInfo()
        }
    }

    private fun copyDeviceInfo() {
        // Values are re-read at click time, so the copied network type reflects the current
        // connection and may differ from the one shown on screen. Lines are joined with CRLF, and
        // the UID line comes last with no trailing separator.
        val deviceInfo = buildString {
            append("系统版本号: ${Build.VERSION.RELEASE}\r\n")
            append("手机型号: ${Build.MODEL}\r\n")
            append("设备厂商: ${Build.MANUFACTURER}\r\n")
            append("网络类型: ${NetworkUtils.getNetworkType().name.replace("NETWORK_", "")}\r\n")
            append("APP版本号: ${AppUtils.getAppVersionName()}\r\n")
            append("UID${AppPrefs.getUid().toString()}")
        }
        // If the fragment is detached, the context is null, cmb is null and nothing is copied, but
        // the toast below still appears.
        val cmb: ClipboardManager? = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val cd: ClipData = ClipData.newPlainText(null, deviceInfo)
        cmb?.setPrimaryClip(cd)
        ToastUtils.showShort("设备信息已复制，快去粘贴吧")
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
