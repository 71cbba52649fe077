/*
 * Decodes the image code from a response body into a bitmap, stores it on the activity, shows it
 * in iv_img_code and makes the image code area visible. A failed request only shows an error
 * toast.
 */
package com.ralvivex.main.new_login

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.ralvivex.main.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import java.io.InputStream

class BindPhoneImageCodeObserver(private val activity: BindPhoneActivity) : Observer<ResponseBody> {

    override fun onNext(value: ResponseBody) {
        val inputStream: InputStream = value.byteStream()
        // Bytes that cannot be decoded give a null bitmap, which then clears the image view.
        val bitmap: Bitmap? = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        // ====成功回来后设置图片
        activity.avatarBitmap = bitmap
        val iv = activity.findViewById<ImageView>(R.id.iv_img_code)
        iv.setImageBitmap(activity.avatarBitmap)

        activity.setImageCodeVisible(true)
    }
    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {
        BindPhoneActivity.showError(activity, "获取图形验证码失败！")
    }
    override fun onComplete() {}
}
