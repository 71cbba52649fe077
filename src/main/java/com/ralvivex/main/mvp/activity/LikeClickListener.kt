/*
 * Click handler for the like button of HomeWorkDetailActivty. Rapid repeat clicks and a missing
 * workDetails are ignored. A likeId of 0 calls likeWork, a positive favoriteId calls
 * cancelFavoriteLike, and any other case calls cancelLike.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.mvp.bean.WorkDetails
import com.ralvivex.main.utils.ClickThrottle

class LikeClickListener(private val activity: HomeWorkDetailActivty) : View.OnClickListener {

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick())
            return

        activity.let {
            if (activity.workDetails == null)
                return
            else if (activity.workDetails?.likeId!! == 0)
                activity.likeWork()
            else if (activity.workDetails?.favoriteId!! > 0)
                activity.cancelFavoriteLike()
            else
                activity.cancelLike()
        }
    }

}
