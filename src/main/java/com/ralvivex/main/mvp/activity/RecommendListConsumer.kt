package com.ralvivex.main.mvp.activity

import com.ralvivex.main.mvp.bean.RecommendAudioBean
import io.reactivex.functions.Consumer

/** The recommended works under a homework: they fill the recommendation list. */
internal class RecommendListConsumer(private val activity: HomeWorkDetailActivty) : Consumer<RecommendAudioBean> {
    override fun accept(bean: RecommendAudioBean) {
        if (activity.isDestroyed) return
        val list = bean.data ?: return
        activity.recommendList = list
        activity.recommendAdapter?.setList(list)
    }
}
