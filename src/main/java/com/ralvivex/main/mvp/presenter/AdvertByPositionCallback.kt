/*
 * Observer for the position-advert request. It hands the bean to the presenter's view even when
 * the bean is null, or shows the failure message there. If the view is absent, neither call is
 * made.
 */
package com.ralvivex.main.mvp.presenter

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.AdvertByPositionBean
import io.reactivex.disposables.CompositeDisposable

class AdvertByPositionCallback(
    val presenter: SplashPresenter,
    disposable: CompositeDisposable?
) : BaseApiObserver<AdvertByPositionBean>(disposable) {

    override fun onSuccess(bean: AdvertByPositionBean?) {
        presenter.getView()?.showPositionAdvert(bean)
    }

    override fun onFailure(message: String, e: Throwable) {
        presenter.getView()?.showError(message)
    }
}
