/*
 * Receives the captcha image response and decodes it into a bitmap stored on the SMS login
 * activity. It then shows that stored bitmap in the image-code view and makes the image-code area
 * visible; an error only shows a failure toast.
 */
package com.ralvivex.main.new_login

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.ralvivex.main.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class CaptchaImageObserver(
    private val activity: SmsLoginActivity
) : Observer<ResponseBody> {

    override fun onComplete() {}
    override fun onError(e: Throwable) {
        activity.showNegativeToast("获取图形验证码失败！")
    }

    override fun onNext(t: ResponseBody) {
        val inputStream = t.byteStream()
        activity.setCaptchaBitmap(BitmapFactory.decodeStream(inputStream))
        inputStream.close()
        activity.findViewById<ImageView>(R.id.iv_img_code).setImageBitmap(activity.getCaptchaBitmap())
        activity.setImgCodeVisible(true)
    }

    override fun onSubscribe(d: Disposable) {}
}
