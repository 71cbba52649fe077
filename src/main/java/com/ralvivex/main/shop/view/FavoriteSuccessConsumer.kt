/*
 * Handles the reply to a favorite request. A status of 0 counts as success: a positive toast is
 * shown, the liked icon is set, the tag becomes "success" and true is reported to the activity.
 * Any other status sets the unliked state and reports false.
 */
package com.ralvivex.main.shop.view

import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.functions.Consumer

internal class FavoriteSuccessConsumer<T>(private val owner: FavoriteClickListener) : Consumer<BaseResponse<Int>> {
    override fun accept(t: BaseResponse<Int>) {
        if (t.status == 0) {
            owner.activity.showPositiveToast("收藏成功")
            owner.activity.findViewById<ImageView>(R.id.love105).setImageResource(R.drawable.icon_like)
            // This tag makes the next click in FavoriteClickListener send a delete request.
            owner.activity.findViewById<ImageView>(R.id.love105).setTag("success")
            owner.activity.setLoveResult(true)
        } else {
            owner.activity.showNegativeToast("收藏失败")
            owner.activity.findViewById<ImageView>(R.id.love105).setImageResource(R.drawable.icon_dislike)
            // A null tag makes the next click try to save again.
            owner.activity.findViewById<ImageView>(R.id.love105).setTag(null)
            owner.activity.setLoveResult(false)
        }
    }
}
