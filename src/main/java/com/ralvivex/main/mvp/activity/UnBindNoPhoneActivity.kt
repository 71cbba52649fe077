/*
 * This is a confirmation screen for unbinding WeChat, with a root, a content area and negative and
 * positive buttons wired to separate listener classes. Those listeners reach the private logout,
 * unbindWechat and keyboard state through the companion's static forwarders. A KeyboardWatcher
 * reports when the keyboard opens and closes, which toggles the bottom view and the keyboardPopped
 * flag.
 */
package com.ralvivex.main.mvp.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BeanUnBindWechat
import com.ralvivex.main.utils.ActivityStack
import com.ralvivex.main.utils.KeyboardWatcher
import com.jalmetro.common.utils.Preference

class UnBindNoPhoneActivity : BaseActivity(), KeyboardWatcher.KeyboardListener {
    private var keyboardHelper: KeyboardWatcher? = null
    private var keyboardHeight = 0
    private var keyboardPopped = false

    /**
     * Clears the stored token and user info and marks the user logged out. It then finishes the
     * activities held by ActivityStack before routing to the login screen, so earlier screens do
     * not stay behind it.
     */
    private fun logout() {
        Preference.getInstance().setToken("")
        Preference.getInstance().setUserInfo("")
        Preference.getInstance().setLogin(false)
        ActivityStack.finishAll()
        Route.ToLoginActivity()
    }

    private fun unbindWechat() {
        // Sends the stored user id; UnBindResponseConsumer and UnBindFailureCallback both get this
        // activity so they can act on the result.
        ApiClient.unbindWechat(BeanUnBindWechat(Preference.getInstance().getUserId()), mCompositeDisposable, UnBindResponseConsumer<Any>(this), UnBindFailureCallback(this))
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.root).setOnClickListener(UnBindNoPhoneRootClickListener(this))
        // The content listener is a shared object with no activity reference, unlike the other
        // three listeners.
        findViewById<ConstraintLayout>(R.id.content).setOnClickListener(UnBindNoPhoneContentClickListener)
        findViewById<TextView>(R.id.negative).setOnClickListener(UnBindNoPhoneNegativeClickListener(this))
        findViewById<TextView>(R.id.position).setOnClickListener(UnBindNoPhonePositiveClickListener(this))
    }

    /**
     * Resets the activity's requested screen orientation to unspecified via reflection.
     */
    private fun unlockScreenOrientation(): Boolean {
        try {
            // mActivityInfo is a private field of android.app.Activity; any reflection failure is
            // printed and reported as false instead of being thrown.
            val declaredField = Activity::class.java.getDeclaredField("mActivityInfo")
            declaredField.isAccessible = true
            (declaredField.get(this) as ActivityInfo).screenOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            declaredField.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    private fun initKeyboardHelper() {
        keyboardHelper = KeyboardWatcher(this)
        keyboardHelper!!.addLayoutListener()
        keyboardHelper!!.setKeyBoardListener(this)
        val findViewById = findViewById<View>(R.id.bottom)
        // The layout listener on the bottom view runs on each global layout pass of its tree; if
        // findViewById returns null, no listener is added.
        findViewById?.viewTreeObserver?.addOnGlobalLayoutListener(UnBindNoPhoneLayoutListener(this))
    }

    /**
     * Checks via reflection whether the window theme is translucent or floating.
     */
    private fun isTranslucentActivity(): Boolean {
        var z = false
        try {
            // Reads the internal Window styleable array and passes the resolved theme attributes
            // to the hidden static ActivityInfo.isTranslucentOrFloating; if any step throws, z is
            // still false and that is returned.
            val declaredStyleableField =
                Class.forName("com.android.internal.R\$styleable").getField("Window")
            val iArr = declaredStyleableField.get(null) as IntArray
            val obtainStyledAttributes = obtainStyledAttributes(iArr)
            val declaredMethod = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                *arrayOf<Class<*>>(TypedArray::class.java)
            )
            declaredMethod.isAccessible = true
            z = declaredMethod.invoke(null, obtainStyledAttributes) as Boolean
            obtainStyledAttributes.recycle()
            declaredMethod.isAccessible = false
            return z
        } catch (e: Exception) {
            e.printStackTrace()
            return z
        }

    }

    /**
     * 键盘收起
     */
    override fun OnKeyBoardClose(height: Int) {
        // keyboardPopped is the value isKeyboardPopped reports to the listener classes.
        keyboardPopped = false
        val findViewById = findViewById<View>(R.id.bottom)
        findViewById.visibility = View.GONE
    }

    /**
     * 键盘弹起
     * @param height 键盘高度
     */
    override fun OnKeyBoardPop(height: Int) {
        keyboardPopped = true
        val findViewById = findViewById<View>(R.id.bottom)
        findViewById.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On Android 8.0 only, a translucent or floating activity that requests a fixed
        // orientation can crash in onCreate, so the orientation is cleared first, before
        // super.onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            unlockScreenOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unbind_no_phone)
        transparentStatusBar(true)
        // The keyboard watcher is set up after setContentView, so the bottom view it looks up
        // already exists.
        initKeyboardHelper()
        setListener()
    }

    /**
     * Static forwarders let the listener and callback classes in this package call private members
     * and set keyboardHeight.
     */
    companion object {
        @JvmStatic
        fun isKeyboardPopped(activity: UnBindNoPhoneActivity): Boolean {
            return activity.keyboardPopped
        }

        @JvmStatic
        fun logoutStatic(activity: UnBindNoPhoneActivity) {
            activity.logout()
        }

        @JvmStatic
        fun unbindWechatStatic(activity: UnBindNoPhoneActivity) {
            activity.unbindWechat()
        }

        @JvmStatic
        fun setKeyboardHeight(activity: UnBindNoPhoneActivity, height: Int) {
            activity.keyboardHeight = height
        }

        @JvmStatic
        fun showPositiveMessage(activity: UnBindNoPhoneActivity, s: String) {
            activity.showPositiveToast(s)
        }
    }
}
