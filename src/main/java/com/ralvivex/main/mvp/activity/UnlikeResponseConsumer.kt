package com.ralvivex.main.mvp.activity

import com.ralvivex.main.net.bean.LikeBean
import io.reactivex.functions.Consumer

/**
 * Answer to cancelling a works-wall like: the screen was updated before the request, so nothing is
 * left to do.
 */
internal object UnlikeResponseConsumer : Consumer<LikeBean> {
    override fun accept(bean: LikeBean) {
    }
}
