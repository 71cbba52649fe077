/*
 * First step of password recovery. The user picks a country code, enters a phone number, requests
 * a code with the countdown button and submits with the next button. Each control's behaviour is
 * in a separate listener class that receives this fragment. The presenter answers through
 * LoginView2 callbacks. It updates the country label, shows a toast when the code is sent, and,
 * once the code is checked, pushes ConfirmPasswordFragment onto the back stack with phone and
 * code.
 */
package com.evtaza.hkclass.ui.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.ui.login.contract.LoginView
import com.evtaza.hkclass.ui.login.contract.LoginView2
import com.evtaza.hkclass.ui.login.presenter.LoginPresenter
import com.white.countdownbutton.CountDownButton
import com.jalmetro.common.base.AbsMvpFragment

class FindPasswordFragment : AbsMvpFragment<LoginView, LoginView2>(), LoginView2 {
    private var countryView: TextView? = null
    var countdownButton: CountDownButton? = null
    /**
     * Both start empty and are passed unchanged to ConfirmPasswordFragment.newInstance when the
     * code check succeeds.
     */
    internal var phone: String = ""
    internal var code: String = ""

    override fun onFindPasswordCodeChecked() {
        if (isAdded) {
            (requireActivity() as HKLoginActivity).pushFragment(
                    ConfirmPasswordFragment.newInstance(phone, code), ConfirmPasswordFragment.FRAGMENT_NAME
            )
        }
    }

    override fun onFindPasswordCodeSent() {
        if (isAdded) {
            ToastUtils.showLong("验证码已发送，请注意查收")
        }
    }

    companion object Factory {
        fun newInstance(): FindPasswordFragment {
            val fragment = FindPasswordFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_pswd

    }

    override fun createPresenter(): LoginView? {
        return LoginPresenter(requireContext())
    }

    override fun initData() {
        // Sends a default country name and dialing code to the presenter at startup. The label
        // itself changes only through onCountryCodeChanged.
        presenter?.showCredentials(Pair("中国", "+86"))
    }

    override fun onCountryCodeChanged(countryCode: String) {
        requireView().findViewById<TextView>(R.id.tv_country).also {
            it.text = countryCode
        }
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.btn_next)
                .setOnClickListener(FindPasswordSubmitListener(this, view))

        countryView = view.findViewById(R.id.tv_country)

        countryView?.setOnClickListener(FindPasswordClickListener(this))

        countdownButton = view.findViewById<CountDownButton>(R.id.cd_btn).findViewById(R.id.cd_btn)

        countdownButton?.setOnClickListener(FindPasswordSendCodeListener(this, view))

        view.findViewById<EditText>(R.id.et_tel)
                .addTextChangedListener(FindPasswordTextWatcher(this))

    }

    private fun showCountryPicker() {
        // Any picker still registered under the same tag is removed before a new one is shown. The
        // selection callback checks isAdded because the dialog can outlive this fragment's
        // attachment.
        val manager = requireActivity().supportFragmentManager
        (manager.findFragmentByTag("CountryPickerDialogFragment"))?.apply {
            manager.beginTransaction().remove(this).commit()
        }

        CountryPickerDialogFragment {
            if (isAdded) {
                presenter?.showCredentials(Pair(it.country, it.code))
            }
        }.show(manager, "CountryPickerDialogFragment")
    }


    fun openCountryPicker() {
        showCountryPicker()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
