package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route

/**
 * The privacy agreement entry of the about screen: opens the agreement page in the rule screen,
 * as the login screen does.
 */
internal class PrivacyClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToAppRuleActivity(activity, "https://m.vendor.example/share/privacyAgreement.html", "隐私协议", false, false)
    }
}
