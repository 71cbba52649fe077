/*
 * Swaps a container's children for one overlay view and back. Factories are registered by key.
 * showLoadingView or showStateView builds a fresh view from one, removes any earlier overlay, sets
 * the other children to GONE and adds the new view at full size. showContentView removes the
 * overlay and restores the hidden children's earlier visibility.
 */
package com.jalmetro.common.widget.pagestate

import android.view.View
import android.view.ViewGroup

/**
 * Shows, over a container's own content, a loading view or one of several state views (empty,
 * no network, ...), each made by its factory when shown; showContentView brings the content back.
 */
class StateView(private val container: ViewGroup) {
    private val factories = HashMap<String, () -> View>()
    private var loadingFactory: (() -> View)? = null
    private var shown: View? = null
    private val savedVisibility = HashMap<View, Int>()

    fun setLoadingView(factory: () -> View) {
        loadingFactory = factory
    }

    fun setStateView(state: String, factory: () -> View) {
        factories[state] = factory
    }

    fun showLoadingView() {
        loadingFactory?.let { show(it()) }
    }

    fun showStateView(state: String) {
        // An unregistered state does nothing and leaves the current view shown.
        factories[state]?.let { show(it()) }
    }

    fun showContentView() {
        removeShown()
        setContentVisible(true)
    }

    private fun show(view: View) {
        removeShown()
        setContentVisible(false)
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        shown = view
    }

    private fun removeShown() {
        shown?.let { container.removeView(it) }
        shown = null
    }

    private fun setContentVisible(visible: Boolean) {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child !== shown) {
                // Recorded only on a child's first hide, so going from one state view to another
                // keeps its original visibility rather than GONE.
                if (!visible && !savedVisibility.containsKey(child)) savedVisibility[child] = child.visibility
                child.visibility = if (visible) savedVisibility[child] ?: View.VISIBLE else View.GONE
            }
        }
        if (visible) savedVisibility.clear()
    }
}
