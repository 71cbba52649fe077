/*
 * Dialog fragment that leaves building the content view to createView. In onStart it lets the
 * subclass replace the dialog window's layout parameters; by default createLayoutParams hands back
 * the current ones unchanged.
 */
package com.jalmetro.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment whose subclass makes the view (createView) and may change the window's layout
 * (createLayoutParams) each time the dialog shows.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    open fun createLayoutParams(window: Window?, params: WindowManager.LayoutParams?): WindowManager.LayoutParams? {
        return params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // With no dialog or no window, there are no parameters to change.
        val window = dialog?.window ?: return
        val params = createLayoutParams(window, window.attributes)
        // A null from createLayoutParams leaves the window's attributes as they were.
        if (params != null) {
            window.attributes = params
        }
    }
}
