/*
 * Shows the leave confirmation as a transparent full-screen dialog pinned to the top of the
 * window. Both buttons close it, and confirm then calls the single listener set through
 * setOnConfirmListener. If no listener was set, confirming only closes the dialog.
 */
package com.evtaza.hkclass.ui.user.leave

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import com.evtaza.hkclass.R
import com.jalmetro.common.base.BaseDialogFragment

/**
 * 请假弹窗
 */
class ConfirmLeaveFragment() : BaseDialogFragment() {
    /**
     * Holds at most one listener and is null until setOnConfirmListener runs.
     */
    private var listener: ConfirmLeaveListener ?= null

    companion object {
        fun newInstance(): ConfirmLeaveFragment {
            return ConfirmLeaveFragment()
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a non-null container this inflate call attaches the layout to it and returns the
        // container, and the button lookups below still find the children.
        var view = inflater.inflate(R.layout.fragment_confirm_leave,container)

        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener{
            dismissAllowingStateLoss()
        }
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // The dialog is dismissed before the callback, so the listener runs after the dismiss
            // has been requested.
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }

        return view
    }

    override fun createLayoutParams(
        window: Window?,
        existing: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        // When existing is null, the animation and gravity are skipped and null is returned.
        existing?.windowAnimations = R.style.anim_leave
        existing?.gravity = Gravity.TOP
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Hides the status and navigation bars on the dialog's own decor view, and IMMERSIVE keeps
        // them hidden while the user touches the dialog.
        dialog?.let { dialog->
            val window = dialog.window
            window?.let { window->
                val decorView = window.decorView
                decorView?.let { view->
                    view.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                }
            }
        }
        return existing
    }

    /**
     * Each call replaces the previous listener.
     */
    fun setOnConfirmListener(listener: ConfirmLeaveListener) {
        this.listener = listener
    }

    interface ConfirmLeaveListener{
        fun onConfirm()
    }
}
