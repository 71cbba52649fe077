/*
 * Handles the save-favourite response started by CollectClickListener, touching views only while
 * the fragment's activity exists and is not destroyed.
 */
package com.ralvivex.main.shop.view

import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.functions.Consumer

internal class CollectSuccessConsumer(private val clickListener: CollectClickListener) :
    Consumer<BaseResponse<Int?>?> {
    override fun accept(baseResponse: BaseResponse<Int?>?) {
        if (clickListener.fragment.activity != null && !clickListener.fragment.activity!!.isDestroyed) {
            // Status 0 counts as saved: the selected icon and a "success" tag make the next click
            // take the delete branch. Any other status resets to the unsaved icon and a null tag.
            if (baseResponse!!.status == 0) {
                clickListener.fragment.showPositiveToast("收藏成功")
                clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107)
                    .setImageResource(R.drawable.shop_endpage_selectlove)
                clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107).tag =
                    "success"
            } else {
                clickListener.fragment.showNegativeToast("收藏失败")
                clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107)
                    .setImageResource(R.drawable.shop_endpage_love)
                clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107).tag =
                    null
            }
        }
    }

}
