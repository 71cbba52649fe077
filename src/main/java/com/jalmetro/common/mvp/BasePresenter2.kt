package com.jalmetro.common.mvp

/**
 * Presenter of a view V that gets its data from a model M; the model is made (createModel) on
 * first use. view is null while no view is attached, so results that come later are dropped.
 */
abstract class BasePresenter2<V : MvpView, M> : MvpPresenter2<V> {

    var view: V? = null
        private set

    val model: M by lazy { createModel() }

    abstract fun createModel(): M

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }
}
