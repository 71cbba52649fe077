/*
 * Keeps one process-wide CompositeDisposable behind a lazily created singleton, so subscriptions
 * added from anywhere can be cancelled together by a single clear call.
 */
package com.jalmetro.common.hk.net

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Rxjava 管理工具类
 *
 * 内部CompositeDisposable 用以管理以add 进去的事件。只提供添加及清楚，不提供单项目清除功能
 */
class RxManager private constructor() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    companion object {
        private val holder: RxManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RxManager()
        }

        fun getInstance(): RxManager = holder
    }

    /**
     * 添加
     *
     * @param d 需添加的事件
     */
    fun add(d: Disposable) {
        compositeDisposable.add(d)
    }

    /**
     * 清除
     */
    fun clear() {
        // clear disposes every added Disposable but leaves the container usable, so later add
        // calls still work.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
        }
    }
}
