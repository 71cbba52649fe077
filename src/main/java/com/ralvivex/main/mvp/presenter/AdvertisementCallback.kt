/*
 * Observer for the advertisement request that shows the advert on the presenter's view only when
 * its data field is non-null. A null field or an absent view leads to no view call.
 */
package com.ralvivex.main.mvp.presenter

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.AdvertisementBean
import io.reactivex.disposables.CompositeDisposable

class AdvertisementCallback(
    val presenter: SplashPresenter,
    disposable: CompositeDisposable?
) : BaseApiObserver<AdvertisementBean>(disposable) {
    override fun onSuccess(advertisementBean: AdvertisementBean) {
        if (advertisementBean.data != null) {
            presenter.getView()?.showAdvert(advertisementBean)
        }
    }

    override fun onFailure(message: String, e: Throwable) {
    }
}
