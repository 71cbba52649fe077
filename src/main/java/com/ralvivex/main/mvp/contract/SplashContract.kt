/*
 * Splash presenter contract with two advert-loading calls and default start, resume and pause
 * hooks. Each hook forwards to the matching IPresenter default, and those defaults have empty
 * bodies, so forwarding to them has no effect.
 */
package com.ralvivex.main.mvp.contract

import androidx.lifecycle.LifecycleOwner
import com.ralvivex.main.mvp.component.delegate.IPresenter

class SplashContract {

    interface SplashPresenter : IPresenter<AdvertContract> {
        object SplashPresenterLifecycleDefaults {
            fun onStartDefault(
                splashPresenter: SplashPresenter,
                owner: LifecycleOwner
            ) {
                IPresenter.PresenterLifecycleDefaults.onStartDefault(splashPresenter, owner)
            }

            fun onResumeDefault(
                splashPresenter: SplashPresenter,
                owner: LifecycleOwner
            ) {
                IPresenter.PresenterLifecycleDefaults.onResumeDefault(splashPresenter, owner)
            }

            fun onPauseDefault(
                splashPresenter: SplashPresenter,
                owner: LifecycleOwner
            ) {
                IPresenter.PresenterLifecycleDefaults.onPauseDefault(splashPresenter, owner)
            }
        }

        fun loadAdvertisement()

        /**
         * The position key comes from the caller, and SplashPresenter sends it unchanged to the
         * position-advert endpoint.
         */
        fun loadAdvertByPosition(position: String)
    }

}
