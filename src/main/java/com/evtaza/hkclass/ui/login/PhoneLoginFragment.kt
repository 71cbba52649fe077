/*
 * Code login screen shown in the login fragment's child area, an MVP fragment backed by a
 * LoginPresenter. initView attaches listeners to the send-code countdown button, the country
 * label, the login button and the phone field. initData prefills the phone from saved prefs and
 * sends the default country pair to the presenter. onCodeSent confirms by toast that the SMS went
 * out, onLoginSucceeded passes the result and phone to HKLoginActivity, and onDestroy cancels any
 * running countdown.
 */
package com.evtaza.hkclass.ui.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.CountryEntity
import com.evtaza.hkclass.entrity.LoginResult
import com.evtaza.hkclass.ui.login.contract.LoginView
import com.evtaza.hkclass.ui.login.contract.LoginView2
import com.evtaza.hkclass.ui.login.presenter.LoginPresenter
import com.white.countdownbutton.CountDownButton
import com.jalmetro.common.base.AbsMvpFragment
import com.jalmetro.common.utils.AppPrefs

class PhoneLoginFragment : AbsMvpFragment<LoginView, LoginView2>(), LoginView2 {

    var codeInput: EditText? = null
    private var phoneInput: EditText? = null
    private var countryView: TextView? = null
    /**
     * Sent with the login result to saveLoginAndExit; this class never assigns it.
     */
    var phone = ""
    /**
     * Kept as a field so onDestroy can cancel its countdown.
     */
    var sendCodeButton: CountDownButton? = null

    companion object Factory {
        fun newInstance() = PhoneLoginFragment()
    }

    /** Replaces any open country picker with a new one that passes the picked country to the presenter. */
    fun showCountry() {
        val fragment = childFragmentManager.findFragmentByTag("CountryPickerDialogFragment")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
        // Unlike the password screen, this callback has no isAdded guard and always forwards the
        // pick to the presenter.
        CountryPickerDialogFragment { data: CountryEntity ->
            presenter?.showCredentials(Pair(data.country, data.code))
        }.show(childFragmentManager, "CountryPickerDialogFragment")
    }

    override fun createPresenter(): LoginView? {
        return LoginPresenter(requireContext())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_login
    }

    override fun onCountryCodeChanged(countryCode: String) {
        val countryView = requireView().findViewById<TextView>(R.id.tv_country)
        countryView.text = countryCode
    }

    override fun initData() {
        phoneInput = view?.findViewById(R.id.et_tel)
        codeInput = view?.findViewById(R.id.et_code)
        // The account is prefilled only for stored login type 0, matching the type passed to
        // saveLoginAndExit below.
        if (AppPrefs.getLoginType() == 0) {
            phoneInput?.setText(AppPrefs.getAccount())
        }
        presenter?.showCredentials(Pair("中国", "+86"))
    }

    override fun onCodeSent() {
        // Tells the user the SMS has been sent and to check for it.
        ToastUtils.showLong("短信已发送，请注意查收！")
    }

    override fun onFindPasswordCodeSent() {
        super.onFindPasswordCodeSent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, not onDestroyView, so hiding this fragment during a tab switch leaves
        // the countdown running.
        sendCodeButton?.removeCountDown()
    }

    override fun onPasswordModified() {
        super.onPasswordModified()
    }

    override fun onFindPasswordCodeChecked() {
        super.onFindPasswordCodeChecked()
    }

    override fun initView(view: View) {
        sendCodeButton = view.findViewById(R.id.cd_btn)
        // The listener receives the root view so it can read the phone field itself.
        sendCodeButton?.setOnClickListener(SendPhoneCodeClickListener(this, view))
        countryView = view.findViewById(R.id.tv_country)
        countryView?.setOnClickListener(PhoneLoginClickListener(this))
        view.findViewById<TextView>(R.id.tv_login_phone).setOnClickListener(
            PhoneLoginButtonClickListener(this, view)
        )
        // Attached to et_tel directly, because phoneInput is assigned only later in initData.
        view.findViewById<EditText>(R.id.et_tel).addTextChangedListener(
            PhoneInputTextWatcher(this)
        )
    }

    override fun onLoginSucceeded(result: LoginResult) {
        // isAdded is checked before requireActivity, which throws when detached; the result is
        // ignored if the host is not HKLoginActivity.
        if (isAdded) {
            if (requireActivity() is HKLoginActivity) {
                (requireActivity() as HKLoginActivity).saveLoginAndExit(result, phone, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
