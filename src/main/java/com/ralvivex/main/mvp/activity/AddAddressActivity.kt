/*
 * Prefills the address form with the name, phone and address passed in the intent, then wires the
 * back and save buttons. Each field is filled only when its extra is non-empty. The companion
 * wraps the base toast methods for callers that hold the activity.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.os.Bundle
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import kotlinx.android.synthetic.main.activity_add_address.*

class AddAddressActivity : BaseActivity() {
    private var userName = ""
    private var phoneNum = ""
    private var address = ""
    lateinit var loadingDialog: Dialog

    private fun setListener() {
        back.setOnClickListener(BackClickListener(this))
        tv_save137.setOnClickListener(AddAddressClickListener(this))
    }

    private fun initFromIntent() {
        val intent = intent
        // All three extras must be present: getStringExtra returns null for a missing key, and
        // assigning that to a non-null String throws.
        userName = intent.getStringExtra("userName")
        phoneNum = intent.getStringExtra("phoneNum")
        address = intent.getStringExtra("address")
        if (userName.length > 0) {
            et_name137.setText(userName)
            // Puts the cursor after the prefilled text so typing continues at the end.
            et_name137.setSelection(userName.length)
        }
        if (phoneNum.length > 0) {
            et_phone137.setText(phoneNum)
            et_phone137.setSelection(phoneNum.length)
        }

        if (address.length > 0) {
            et_address137.setText(address)
            et_address137.setSelection(address.length)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        // Runs after setContentView because it writes into the layout's EditText views.
        initFromIntent()
        setListener()

    }

    companion object {
        @JvmStatic
        fun showNegativeToastFor(activity: AddAddressActivity, s: String) {
            activity.showNegativeToast(s)
        }

        @JvmStatic
        fun showPositiveToastFor(activity: AddAddressActivity, s: String) {
            activity.showPositiveToast(s)
        }
    }

}
