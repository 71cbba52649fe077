/*
 * Fragment that inflates getLayoutId's layout, then runs initView with the new view and initData
 * after it.
 */
package com.jalmetro.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment of a layout: once the layout is made, initView and then initData run.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    open fun initView(view: View) {
    }

    open fun initData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }
}
