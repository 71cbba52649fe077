package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route
import com.jalmetro.common.utils.Preference

internal class SkipAdClickListener(private val activity: AdvertisementActivtiy) :
   View.OnClickListener {

   override fun onClick(it: View?) {
      if (Preference.getInstance().isLogin()) {
         Route.ToMainActivity(activity)
      } else {
         Route.ToLoginActivity()
      }
      Route.ToBannerActivity(activity, activity.jumpPage, activity.bannerTitle, false, 0)
      activity.timer?.cancel()
      activity.finish()
   }
}
