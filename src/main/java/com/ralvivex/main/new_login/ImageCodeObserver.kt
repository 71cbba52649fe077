/*
 * Turns the captcha image response into a bitmap and shows it on the password-reset screen. The
 * decoded bitmap is kept on the activity before it is displayed and the image view is made
 * visible.
 */
package com.ralvivex.main.new_login

import android.graphics.BitmapFactory
import android.widget.ImageView

import com.ralvivex.main.R

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class ImageCodeObserver(private val activity: PasswordForgetActivity) : Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: ResponseBody) {
        val byteStream = t.byteStream()
        //根据inputStream获取bitmap
        activity.captchaBitmap = BitmapFactory.decodeStream(byteStream)
        byteStream.close()
        activity.findViewById<ImageView>(R.id.iv_img_code).setImageBitmap(activity.captchaBitmap)
        activity.showImageCode(true)
    }

    override fun onError(e: Throwable) {
        // Any network or decoding error ends up in a single generic failure toast.
        activity.showNegativeToast("获取图形验证码失败！")
    }

    override fun onComplete() {
    }
}
