/*
 * Handles the delete-favourite response started by CollectClickListener, touching views only while
 * the fragment's activity exists and is not destroyed.
 */
package com.ralvivex.main.shop.view

import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.functions.Consumer

internal class UncollectSuccessConsumer(private val clickListener: CollectClickListener) :
    Consumer<BaseResponse<Int?>?> {
    override fun accept(mBaseResponse: BaseResponse<Int?>?) {
        if (clickListener.fragment.activity != null && !clickListener.fragment.activity!!.isDestroyed) {
            // Status 0 means removed: the unselected icon and a null tag send the next click down
            // the save branch. Any other status keeps the selected icon and the "success" tag.
            if (mBaseResponse!!.status == 0) {
                clickListener.fragment.showPositiveToast("取消收藏成功")
                clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107)
                    .setImageResource(R.drawable.shop_endpage_love)

                clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107).tag =
                    null
            } else {
                clickListener.fragment.showNegativeToast("取消收藏失败")
                clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107)
                    .setImageResource(R.drawable.shop_endpage_selectlove)
                clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107).tag =
                    "success"
            }
        }
    }

}
