package com.ralvivex.main.mvp.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.KeyboardWatcher
import com.ralvivex.main.value.IntCode
import kotlinx.android.synthetic.main.activity_exchange_code.*
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Field
import java.lang.reflect.Method

class ExchangeCodeActivity : BaseActivity(), KeyboardWatcher.KeyboardListener {

   private lateinit var keyboardHelper: KeyboardWatcher
   private var requestCode = 0
   private var keyboardShown = false
   private var exchangeType = 0
   var resultType = 0
   override fun onCreate(savedInstanceState: Bundle?) {
      if (Build.VERSION.SDK_INT == 26) {
         if (isTranslucentWindow()) {
            unlockScreenOrientation()
         }
      }
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_exchange_code)
      exchangeType = intent.getIntExtra("type", 0)

      transparentStatusBar(true)

      initKeyboardHelper()
      setListener()
   }


   /**
    * window 是否透明
    */
   private fun isTranslucentWindow(): Boolean {
      var translucent = false
      try {
         val styleableClass = Class.forName("com.android.internal.R\$styleable")
         val windowAttributeField =
            styleableClass.getField("Window")
         val windowAttribute =
            windowAttributeField[null] as IntArray
         val typedArray = obtainStyledAttributes(windowAttribute)
         val getterMethod: Method =
            ActivityInfo::class.java.getMethod(
               "isTranslucentOrFloating",
               TypedArray::class.java
            )
         getterMethod.isAccessible = true
         translucent = getterMethod.invoke(null, typedArray) as Boolean
         typedArray.recycle()
         getterMethod.isAccessible = false
      } catch (e: Exception) {
         e.printStackTrace()
      }
      return translucent
   }


   private fun finishWithEvent() {
      EventBus.getDefault().post(IntCode(resultType))
      finish()
   }




   private fun setListener() {

      root.setOnClickListener { finishWithEvent() }
      // 拦截内容区域的点击，避免传递到 root
      content.setOnClickListener { }
      yes155.setOnClickListener { submitExchangeCode() }
   }

   private fun submitExchangeCode() {
      if (et_redeem_code.text.toString().isEmpty()) {
         showNegativeToast("兑换码不能为空")
         return
      }
      tv_error_text140.visibility = View.GONE
      val code = et_redeem_code.text.toString()
      ApiClient.redeemCode(
         ExchangeCodeCallback(this, this, mCompositeDisposable, true, false),
         code
      )
   }


   /**
    * 解锁屏幕方向，将 mActivityInfo 的 screenOrientation 置为未指定
    */
   private fun unlockScreenOrientation(): Boolean {
      var unlock = false
      try {
         val activityInfoField: Field = Activity::class.java.getDeclaredField("mActivityInfo")
         activityInfoField.isAccessible = true
         val activityInfo: ActivityInfo = activityInfoField.get(this) as ActivityInfo
         activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
         activityInfoField.isAccessible = false
         unlock = true
      } catch (e: java.lang.Exception) {
         e.printStackTrace()
      }
      return unlock
   }

   private fun initKeyboardHelper() {
      keyboardHelper = KeyboardWatcher(this)
      keyboardHelper.addLayoutListener()
      keyboardHelper.setKeyBoardListener(this)
      val observer = bottom?.viewTreeObserver
      observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
         override fun onGlobalLayout() {
            Log.d("keyboard_height", bottom?.height?.toString() ?: "")
            Log.d("keyboard_top", bottom?.top?.toString() ?: "")
            Log.d("keyboard_bottom", bottom?.bottom?.toString() ?: "")
         }
      })
   }

   override fun OnKeyBoardClose(bottom: Int) {
      keyboardShown = false
      this.bottom.visibility = View.GONE
   }

   override fun OnKeyBoardPop(bottom: Int) {
      keyboardShown = true
      this.bottom.visibility = View.VISIBLE
   }



   // Static form for the Java dialog listener.
   companion object {
      @JvmStatic
      fun callFinishWithEvent(activity: ExchangeCodeActivity) = activity.finishWithEvent()
   }
}
