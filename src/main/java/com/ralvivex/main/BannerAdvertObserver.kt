/*
 * Handles the banner advert response. With code 200 and a non-empty list, it appends the adverts
 * to the list shared with BannerClickListener and starts an auto-playing banner over them.
 * Otherwise it hides the whole advert container.
 */
package com.ralvivex.main

import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.AdvertByPositionBean
import com.ralvivex.main.shop.adapter.AdvertisingAdapter
import com.youth.banner.Banner
import com.youth.banner.Transformer

import io.reactivex.disposables.CompositeDisposable

class BannerAdvertObserver internal constructor(private val list: ArrayList<AdvertByPositionBean.DataBean>,private val banner: Banner,
                                                private val layout: ConstraintLayout,private val compositeDisposable: CompositeDisposable,disposable: CompositeDisposable) : BaseApiObserver<AdvertByPositionBean>(disposable) {

    override fun onSuccess(t: AdvertByPositionBean?) {
        Log.e("TAG","请求成功了------------")
        if (t != null && t.code == 200 && !t.data.isNullOrEmpty()) {

            // The banner gets this same list instance, so a page index i refers to list[i] when
            // BannerClickListener handles the click.
            list.addAll(t.data)
            banner.setBannerStyle(1)
            banner.setImageLoader(AdvertisingAdapter())
            banner.setImages(list)
            banner.setBannerAnimation(Transformer.Default)
            banner.isAutoPlay(true)
            // Pages switch every 3000 ms.
            banner.setDelayTime(3000)
            banner.setIndicatorGravity(6)
            banner.start()
        } else {
            layout.visibility = View.GONE
        }

    }

    /**
     * A failed request hides the container in the same way as an empty or non-200 response.
     */
    override fun onFailure(message: String, e: Throwable) {
        layout.visibility = View.GONE
    }

}
