/*
 * Final step of password recovery. The fragment gets the phone number and code through its
 * arguments and gives submission to a click listener on the submit button. When the presenter
 * reports the password was modified, it shows a toast. Inside HKLoginActivity it then replaces
 * every other fragment with the login fragment, reusing one found by tag when it exists.
 */
package com.evtaza.hkclass.ui.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.ui.login.contract.LoginView
import com.evtaza.hkclass.ui.login.contract.LoginView2
import com.evtaza.hkclass.ui.login.presenter.LoginPresenter
import com.jalmetro.common.base.AbsMvpFragment

class ConfirmPasswordFragment : AbsMvpFragment<LoginView, LoginView2>(), LoginView2 {

    /**
     * These are set in onCreate. They are null when no arguments bundle was set, and an empty
     * string when the key is absent.
     */
    internal var phone: String? = null
    internal var code: String? = null

    override fun onPasswordModified() {
        // The presenter can call back after the fragment is detached. requireActivity would throw
        // then, so the isAdded check comes first.
        if (isAdded) {
            ToastUtils.showLong("密码重置成功，请重新登录")

            if (requireActivity() is HKLoginActivity) {
                var fragment = requireActivity().supportFragmentManager
                        .findFragmentByTag(LoginFragment.FRAGMENT_NAME)

                if (fragment == null) {
                    fragment = LoginFragment.newInstance()
                }
                (requireActivity() as HKLoginActivity)
                        .switchFragment(fragment, LoginFragment.FRAGMENT_NAME)
            }
        }
    }

    companion object Factory {
        const val FRAGMENT_NAME = "ConfirmPasswordFragment"

        /**
         * The "phone" and "code" keys written here must match the keys read in onCreate.
         */
        fun newInstance(phone: String, code: String): ConfirmPasswordFragment {
            val fragment = ConfirmPasswordFragment()
            val bundle = Bundle()
            bundle.putString("phone", phone)
            bundle.putString("code", code)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_confirm_pswd
    }

    override fun createPresenter(): LoginView? {
        return LoginPresenter(requireContext())
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_submit)
                .setOnClickListener(ConfirmPasswordClickListener(this, view))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        phone = arguments?.getString("phone", "")
        code = arguments?.getString("code", "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
