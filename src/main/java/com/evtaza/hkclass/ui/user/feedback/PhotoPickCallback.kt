/*
 * Receives the picker's chosen media. A non-empty result is merged into the fragment's photos
 * list, and then the adapter is given that list and redraws every item; cancelling does nothing.
 */
package com.evtaza.hkclass.ui.user.feedback

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class PhotoPickCallback(private val fragment: FeedbackFragment) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: MutableList<LocalMedia>) {
        if (!result.isEmpty()) {
            fragment.addSelectedMedia(result)
            fragment.photoAdapter?.let {
                it.setList(fragment.photos)
                it.notifyDataSetChanged()
            }

        }
    }

    override fun onCancel() {
        // 取消选择逻辑（可以保留为空，或者记录日志）
    }
}
