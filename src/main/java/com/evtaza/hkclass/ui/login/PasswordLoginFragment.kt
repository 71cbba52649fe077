/*
 * Password login screen shown in the login fragment's child area, an MVP fragment whose presenter
 * is a LoginPresenter. initView attaches listener objects to the forgot-password link, the country
 * label and the login button. initData prefills the phone field from saved prefs and sends the
 * default country pair to the presenter. onCountryCodeChanged writes a dial code into the country
 * label, and onLoginSucceeded hands the login result and phone to the hosting HKLoginActivity.
 */
package com.evtaza.hkclass.ui.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.CountryEntity
import com.evtaza.hkclass.entrity.LoginResult
import com.evtaza.hkclass.ui.login.contract.LoginView
import com.evtaza.hkclass.ui.login.contract.LoginView2
import com.evtaza.hkclass.ui.login.presenter.LoginPresenter
import com.jalmetro.common.base.AbsMvpFragment
import com.jalmetro.common.utils.AppPrefs

class PasswordLoginFragment : AbsMvpFragment<LoginView, LoginView2>(), LoginView2 {

    /**
     * Assigned in initData rather than initView, and null before that.
     */
    var passwordInput: EditText? = null
    var phoneInput: EditText? = null
    private var countryView: TextView? = null
    /**
     * Sent with the login result to saveLoginAndExit; nothing in this class assigns it.
     */
    var phone = ""

    companion object Factory {
        fun newInstance() = PasswordLoginFragment()
    }

    /** Replaces any open country picker with a new one that passes the picked country to the presenter. */
    fun showCountry() {
        // An earlier picker is removed so that repeated taps do not stack two dialogs under the
        // same tag; commit is applied asynchronously.
        val fragment = childFragmentManager.findFragmentByTag("CountryPickerDialogFragment")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
        CountryPickerDialogFragment { data: CountryEntity ->
            if (isAdded) {
                presenter?.showCredentials(Pair(data.country, data.code))
            }
        }.show(childFragmentManager, "CountryPickerDialogFragment")
    }

    override fun createPresenter(): LoginView? {
        return LoginPresenter(requireContext())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_pswd
    }

    override fun onCountryCodeChanged(countryCode: String) {
        // Reads the label through requireView, which throws if the view no longer exists, rather
        // than through the cached countryView.
        val countryView = requireView().findViewById<TextView>(R.id.tv_country)
        countryView.text = countryCode
    }

    override fun initData() {
        phoneInput = view?.findViewById(R.id.et_tel)
        passwordInput = view?.findViewById(R.id.et_pwsd)
        // The saved account is prefilled only when the stored login type is 0, the same type this
        // fragment passes to saveLoginAndExit.
        if (AppPrefs.getLoginType() == 0) {
            phoneInput?.setText(AppPrefs.getAccount())
        }
        // Every visit starts with this pair: the country name first, then the dial code.
        presenter?.showCredentials(Pair("中国", "+86"))
    }

    override fun onCodeSent() {
        super.onCodeSent()
    }

    override fun onFindPasswordCodeSent() {
        super.onFindPasswordCodeSent()
    }

    override fun onPasswordModified() {
        super.onPasswordModified()
    }

    override fun onFindPasswordCodeChecked() {
        super.onFindPasswordCodeChecked()
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_forget).setOnClickListener(
            PasswordLoginTabListener(this)
        )
        countryView = view.findViewById(R.id.tv_country)
        countryView?.setOnClickListener(PasswordLoginClickListener(this))
        view.findViewById<TextView>(R.id.tv_login_phone).setOnClickListener(
            PasswordLoginButtonClickListener(this, view)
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
