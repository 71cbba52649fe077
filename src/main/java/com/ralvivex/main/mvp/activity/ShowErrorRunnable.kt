package com.ralvivex.main.mvp.activity

import android.widget.TextView
import com.ralvivex.main.R
import com.jalmetro.common.log.AppLog

internal class ShowErrorRunnable(
   private val host: UpdateHolder,
   private val error: Exception?
) :
   Runnable {

   override fun run() {
      try {
         val activity = host.activity
         //显示错误信息
         UpDataAppActivity.showNegativeMessage(activity, "${error?.message}")
         activity.findViewById<TextView>(R.id.yes110).run {
            text = ""
            isClickable = true
         }

      } catch (e: Exception) {
         AppLog.logException("", e.toString(), e)
      }
   }
}
