/*
 * Shows a privacy and permission notice, and every permission outcome ends the same way. The
 * notice text gets a click span on the agreement title, and the continue and leave views get
 * listeners that receive this fragment. Each of the four permission callbacks calls
 * finishAndRoute. That method stores both flags as 1, finishes the host activity and opens the
 * login route.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SpanUtils
import com.ralvivex.main.R
import com.jalmetro.common.route.AppRoutes
import com.jalmetro.common.utils.AppPrefs
import com.jalmetro.common.utils.Preference
import permissions.dispatcher.PermissionRequest

class PermissionDescFragment : Fragment() {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * run while it still is.
     */
    private fun finishAndRoute() {
        AppPrefs.saveFirstLaunchFlag(1)
        Preference.getInstance().savePermissionDescFlag(1)
        requireActivity().finish()
        AppRoutes.toLogin()
    }

    fun onPermissionGranted() {
        finishAndRoute()
    }

    fun onShowRationale(request: PermissionRequest) {
        finishAndRoute()
    }

    fun onPermissionDenied() {
        finishAndRoute()
    }

    fun onPermissionNeverAskAgain() {
        finishAndRoute()
    }

    companion object {
        @JvmStatic
        fun newInstance(): PermissionDescFragment {
            // An empty argument bundle is attached, so arguments is non-null for fragments made
            // through this factory.
            val fragment = PermissionDescFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_permission_desc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textView = requireView().findViewById<TextView>(R.id.tv_privacy_agreement)
        val spanUtils = SpanUtils.with(textView)
        spanUtils.append("星光童书非常注重您的隐私，为了给您（用户）提供优质且完整的服务体验，请您务必首先阅读")
        spanUtils.append("《星光童书用户协议和隐私政策》")
        // SpanUtils applies setClickSpan to the segment appended just before it, so only the
        // agreement title becomes clickable.
        spanUtils.setClickSpan(PermissionDescLinkSpan(this))
        spanUtils.append("内的全部条款和说明，以便您了解我们如何向您提供服务、如何向您申请您的设备相关信息、以及如何保护您提供的相关信息。")
        spanUtils.appendLine();
        spanUtils.append("为了保证您的使用体验完整性，我们将在您使用过程中，向您申请以下权限：")
        // create builds the styled text and sets it on the text view passed to with.
        spanUtils.create()

        val btnContinue = view.findViewById<Button>(R.id.btn_continue)
        btnContinue.setOnClickListener(PermissionDescClickListener(this@PermissionDescFragment))
        val tvLeave = view.findViewById<TextView>(R.id.tv_leave)
        tvLeave.setOnClickListener(PermissionDescLeaveClickListener(this@PermissionDescFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Only the request code and the grant results are passed on; the permissions array is not.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handleRequestPermissionsResult(requestCode, grantResults)
    }
}
