package com.jalmetro.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.jalmetro.common.mvp.MvpPresenter2
import com.jalmetro.common.mvp.MvpView

/**
 * Activity with a presenter P that talks back to the activity as its view V. The router's
 * @Autowired fields are filled and parseParams runs before the layout is set; the presenter is
 * created and given this activity as its view before init, initView and loadData.
 */
abstract class BaseMvpActivity<P, V> : AppCompatActivity() {

    var presenter: P? = null

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P?

    open fun parseParams() {
    }

    open fun init(savedInstanceState: Bundle?) {
    }

    open fun initView() {
    }

    open fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        parseParams()
        setContentView(getLayoutId())
        presenter = createPresenter()
        attachPresenter(presenter, this)
        init(savedInstanceState)
        initView()
        loadData()
    }

    override fun onDestroy() {
        detachPresenter(presenter)
        super.onDestroy()
    }
}

@Suppress("UNCHECKED_CAST")
internal fun attachPresenter(presenter: Any?, view: Any) {
    if (presenter is MvpPresenter2<*> && view is MvpView) {
        (presenter as MvpPresenter2<MvpView>).attachView(view)
    }
}

internal fun detachPresenter(presenter: Any?) {
    if (presenter is MvpPresenter2<*>) {
        presenter.detachView()
    }
}
