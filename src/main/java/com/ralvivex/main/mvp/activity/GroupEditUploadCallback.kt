/*
 * Receives the result of a group avatar upload. Success turns the returned key into a full URL,
 * records it on the activity and shows it in the face image. Failure shows the error text.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.upload.UploadCallback
import com.ralvivex.main.utils.GlideImageUtils

class GroupEditUploadCallback internal constructor(private val activity: GroupEditActivity) : UploadCallback {

    override fun getUrl(key: String) {
        // Both fields are written before the image load, which reads originalFaceUrl back.
        activity.isAvatarChanged = true
        activity.originalFaceUrl = HttpControl.createUrl4QiNiu(key)
        GlideImageUtils.loadTransitionWithPlaceholder(
                activity.originalFaceUrl,
                activity.findViewById<ImageView>(R.id.iv_face131),
                R.drawable.ic_default_avatar_gray,
                activity.findViewById<ImageView>(R.id.iv_face131))
    }

    override fun getUrlFail(str: String) {
        GroupEditActivity.showNegativeMessage(activity, str)
    }

}
