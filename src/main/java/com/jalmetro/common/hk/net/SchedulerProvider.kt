/*
 * Supplies a transformer for compose() that subscribes upstream on the RxJava io pool and delivers
 * emissions on the Android main thread.
 */
package com.jalmetro.common.hk.net

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description:线程调度封装类
 */
object SchedulerProvider {
    fun <T> applySchedulers() : ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
