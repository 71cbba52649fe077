/*
 * Checks the add-address form on click and, if every check passes, sends the entered address to
 * the server. The checks run in a fixed order: name blank, phone blank, address blank, then phone
 * length. Only the first failing check shows a toast. When all pass, it stores a loading dialog on
 * the activity and shows it. It then builds an AddressInput from the three fields plus the saved
 * user id and hands it to ApiClient with an AddAddressResultCallback that wraps this listener.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import com.syrenor.qicaobear.type.AddressInput
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.jalmetro.common.utils.LoadingDialogUtils
import com.jalmetro.common.utils.Preference

class AddAddressClickListener(@JvmField val addAddressActivity: AddAddressActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (addAddressActivity.findViewById<EditText>(R.id.et_name137).text.isNullOrBlank()) {
            addAddressActivity.showNegativeToast("请填写名字")
        } else if (addAddressActivity.findViewById<EditText>(R.id.et_phone137).text.isNullOrBlank()) {
            addAddressActivity.showNegativeToast("请填写手机号")
        } else if (addAddressActivity.findViewById<EditText>(R.id.et_address137).text.isNullOrBlank()) {
            addAddressActivity.showNegativeToast("请填写地址")
        } else if (addAddressActivity.findViewById<EditText>(R.id.et_phone137).text.toString().length != 11) {
            addAddressActivity.showNegativeToast(addAddressActivity.getString(R.string.please_fill_in_correct_phone_number))
        } else {
            // The dialog is kept on the activity's field rather than in a local, so code that
            // holds the activity can reach it later. That includes the result callback, which gets
            // this listener and its public addAddressActivity field.
            addAddressActivity.loadingDialog = LoadingDialogUtils.createLoadingDialog(addAddressActivity, "正在保存")
            addAddressActivity.loadingDialog.show()
            // The field text is read again at build time, so the request carries what the checks
            // above just accepted in this same click.
            val body = AddressInput.builder()
                    .setUserId(Preference.getInstance().userId)
                    .setAddress(addAddressActivity.findViewById<EditText>(R.id.et_address137).text.toString())
                    .setMobileNo(addAddressActivity.findViewById<EditText>(R.id.et_phone137).text.toString())
                    .setUserName(addAddressActivity.findViewById<EditText>(R.id.et_name137).text.toString())

            ApiClient.submitAddress(body, AddAddressResultCallback(this))
        }
    }
}
