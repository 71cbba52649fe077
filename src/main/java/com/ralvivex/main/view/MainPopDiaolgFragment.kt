/*
 * Shows a popup image with an optional close button and acts on a tap according to clickType. The
 * constructor values drive everything: img is loaded without caching, and a canClose of 1 shows
 * the close icon. A tap on the image first reports activityId through http, then either opens
 * androidUrl (clickType 0) or shows content as a toast (clickType 1). Opening androidUrl branches
 * on substrings of the link: it becomes a deep link checked against installed handlers, a direct
 * VIEW intent, or an in-app banner page.
 */
package com.ralvivex.main.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import com.syrenor.qicaobear.type.PopupNoticeInput
import com.apollographql.apollo.exception.ApolloException
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast

import app.graphql.AddUserPopupNoticeRecordMutation

class MainPopDiaolgFragment(context: Activity, private var img: String,
                            private var canClose: Int, private var clickType: Int, private var content: String, private var androidUrl: String, private var activityId: Int) : Dialog(context) {
    /**
     * Records the popup for the current user through ApiClient; both callbacks are empty, so
     * neither success nor failure changes the dialog.
     */
    private fun http(id: Int) {
        var builder = PopupNoticeInput.builder()
        val preference = Preference.getInstance()
        builder.setUserId(preference.getUserId())
        builder.setPopupNoticeId(id)
        ApiClient.sendPopupNotice(builder, object : ApiClient.ResultCallback2<AddUserPopupNoticeRecordMutation.Data> {
            override fun sucess(data: AddUserPopupNoticeRecordMutation.Data?) {

            }

            override fun fail(e: ApolloException?) {

            }
        })
    }

    private fun setTranslucentStatus() {
        // From Lollipop on, content draws under a transparent status bar; older versions fall back
        // to the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = getWindow()!!
            val decorView = window.getDecorView()
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(Color.TRANSPARENT)
        } else {
            val window = getWindow()!!
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_main_pop)
        GlideImageUtils.loadUncachedCover(img, findViewById<ImageView>(R.id.iv_photo))
        setTranslucentStatus()
        // Any canClose value other than 1 hides the close icon.
        if (canClose == 1) {
            findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        findViewById<ImageView>(R.id.iv_photo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //type 0打开链接 1提示内容
                http(activityId)
                if (clickType == 0) {
                    // An empty androidUrl skips both the launch and the dismiss, so the dialog
                    // stays up.
                    if (androidUrl.length > 0) {
                        //判断androidurl是否是跳转到另一app
                        if (androidUrl.contains("qcb")) {
                            if (androidUrl.contains("qqabc://base/com.ralvivex.main.record")) {
                                val preference = Preference.getInstance()
                                // For user type "1" with a level above 0, the record path in the
                                // link is swapped for normal_record before launching; other users
                                // get the link unchanged.
                                if (preference.getUserType() == "1" && preference.getUserLevel() > 0) {
                                    val androidUrl2 = androidUrl.replace("qqabc://base/com.ralvivex.main.record", "qqabc://base/normal_record")
                                    val packageManager: PackageManager? = getContext()?.getPackageManager()
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(androidUrl2))
                                    // queryIntentActivities lists the handlers for the link; when
                                    // there are none, nothing starts, but the dialog is still
                                    // dismissed below.
                                    val list = packageManager?.queryIntentActivities(intent, 0)
                                    //判断是否有应用能处理该链接
                                    if (list != null && !list.isEmpty()) {
                                        context.startActivity(intent)
                                    }
                                } else {
                                    val packageManager: PackageManager? = getContext()?.getPackageManager()
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(androidUrl))
                                    val list = packageManager?.queryIntentActivities(intent, 0)
                                    //判断是否有应用能处理该链接
                                    if (list != null && !list.isEmpty()) {
                                        context.startActivity(intent)
                                    }
                                }

                            } else if (androidUrl.contains("qqabc://qwv")) {
                                // This link is started without the handler check and in a new
                                // task.
                                val intent = Intent("android.intent.action.VIEW", Uri.parse(androidUrl))

                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            } else {
                                val packageManager: PackageManager? = getContext()?.getPackageManager()
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(androidUrl))
                                val list = packageManager?.queryIntentActivities(intent, 0)
                                //判断是否有应用能处理该链接
                                if (list != null && !list.isEmpty()) {
                                    context.startActivity(intent)
                                }
                            }
                        } else {
                            // Links without that marker open inside the app's banner page rather
                            // than through an external intent.
                            Route.ToBannerActivity(getContext(), androidUrl, "", false, 0)
                        }

                        dismiss()
                    }
                } else if (clickType == 1) {
                    // clickType 1 ignores androidUrl and shows content as a short toast before
                    // dismissing.
                    CustomToast.getInstance().showText(getContext(), content, Toast.LENGTH_SHORT)
                    dismiss()
                }
            }
        })
    }
}
