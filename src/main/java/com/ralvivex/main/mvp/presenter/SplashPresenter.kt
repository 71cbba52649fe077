/*
 * Splash-screen presenter that starts two advert requests and routes each result to the view
 * through its own callback observer. Both request chains are composed with
 * RxUtils.ioMainTransformer and subscribed with the inherited disposables container. The start,
 * resume and pause overrides only forward to the contract's defaults.
 */
package com.ralvivex.main.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.fenvilin.yushanisland.base.BasePresenter
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApiManager
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.contract.AdvertContract
import com.ralvivex.main.mvp.contract.SplashContract

open class SplashPresenter : BasePresenter<AdvertContract>(),
                        SplashContract.SplashPresenter {

    override fun loadAdvertisement() {
        ApiManager.getAuthApi().advertisementInfo
            .compose(RxUtils.ioMainTransformer())
            .subscribe(AdvertisementCallback(this, disposables))
    }

    override fun onPause(owner: LifecycleOwner) {
        SplashContract.SplashPresenter.SplashPresenterLifecycleDefaults.onPauseDefault(this, owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        SplashContract.SplashPresenter.SplashPresenterLifecycleDefaults.onResumeDefault(this, owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        SplashContract.SplashPresenter.SplashPresenterLifecycleDefaults.onStartDefault(this, owner)
    }

    override fun loadAdvertByPosition(position: String) {
        // The base URL is set on the RetrofitClient instance before buildRetrofit runs, so this
        // request is built against ApiClient.baseUrl whatever URL an earlier call set.
        val retrofit =
            RetrofitClient.getInstance().run {
                setBaseUrl(ApiClient.baseUrl)
                buildRetrofit()
            }
        retrofit.createService(BookApiService::class.java)
            .getAdvertByPosition(position)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(AdvertByPositionCallback(this, disposables))
    }
}
