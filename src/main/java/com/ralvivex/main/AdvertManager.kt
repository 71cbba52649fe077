/*
 * Entry points for adverts fetched by position. Each call builds a Retrofit service for
 * ApiClient.baseUrl, then either requests adverts or sends a click record, and hands the result to
 * an observer. showBanner fills a banner view and showHomeDialog shows a popup; the click handlers
 * of both call recordAdvert.
 */
package com.ralvivex.main

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.AdvertByPositionBean
import com.ralvivex.main.mvp.bean.request.AdvertRecordRT
import com.youth.banner.Banner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

object AdvertManager {

    // Sends an advert click record to the server
    @JvmStatic
    fun recordAdvert(advertRecordRT: AdvertRecordRT){
        // AdvertRecordObserver only logs the outcome, so the caller never learns whether the
        // record was stored.
        RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl).buildUnsafeRetrofit().createService(BookApiService::class.java)
                .insertAdvertRecord(advertRecordRT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AdvertRecordObserver())
    }


    fun showBanner(context: Context,position: String, advertisingBanner: Banner, clAdvertising: ConstraintLayout, compositeDisposable: CompositeDisposable, advertisingClose: TextView) {
        // The observer and the click listener share this list. The observer fills it when the
        // response arrives, and the listener reads it at click time, so the listener can be
        // attached before any data exists.
        val list = ArrayList<AdvertByPositionBean.DataBean>()
        RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl).buildUnsafeRetrofit().createService(BookApiService::class.java)
                .getAdvertByPosition(position)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(BannerAdvertObserver (list, advertisingBanner, clAdvertising, compositeDisposable,compositeDisposable))

        advertisingBanner.setOnBannerListener(BannerClickListener(list, context))

        // The close control hides the whole advert container, not just the banner.
        advertisingClose.setOnClickListener(LayoutHideClickListener(clAdvertising))

    }

    fun showHomeDialog(compositeDisposable: CompositeDisposable, childFragmentManager: FragmentManager, activity: FragmentActivity) {
        RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl).buildUnsafeRetrofit().createService(BookApiService::class.java)
                .getAdvertByPosition("4")
                .compose(RxUtils.ioMainTransformer())
                .subscribe(AdvertDialogObserver(childFragmentManager, activity, compositeDisposable,compositeDisposable))
    }
}
