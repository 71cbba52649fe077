package com.jalmetro.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment of a layout with a presenter P that talks back to the fragment as its view V: once the
 * layout is made, the presenter is created and given this fragment, then initView and initData
 * run. The presenter lets go of the view with the layout.
 */
abstract class AbsMvpFragment<P, V> : Fragment() {

    var presenter: P? = null

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P?

    open fun initView(view: View) {
    }

    open fun initData() {
    }

    /** Loading that a page starts itself once it is shown; none by default. */
    open fun lazyLoad() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = createPresenter()
        attachPresenter(presenter, this)
        initView(view)
        initData()
    }

    override fun onDestroyView() {
        detachPresenter(presenter)
        super.onDestroyView()
    }
}
