/*
 * Opens the add-address screen from the order confirmation screen, passing the shown nickname,
 * phone number and the activity's current address.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.Route

internal class OrderConfirmAddressClickListener(private val activity: OrderConfirmActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The values are read from the text views at click time, so whatever is displayed,
        // including empty text, is passed on as is.
        val name = (activity.findViewById<View>(R.id.tv_nickname137) as TextView).text.toString()
        val phoneNum = (activity.findViewById<View>(R.id.tv_phone_num137) as TextView).text.toString()
        Route.ToAddAddressActivity(activity, name, phoneNum, activity.address)
    }
}
