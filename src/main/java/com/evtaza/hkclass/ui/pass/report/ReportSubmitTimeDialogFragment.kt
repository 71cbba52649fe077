/*
 * Bottom-anchored picker dialog that shows a list of time strings on a wheel. The list travels
 * through the arguments bundle from newInstance into timeList in onCreate, and bindViews then
 * feeds it to the wheel, so the fragment must be built with newInstance before its view is
 * created. Scrolling the wheel updates selectedTime through WheelItemSelectedListener, and the
 * cancel and confirm labels get their own click listeners.
 */
package com.evtaza.hkclass.ui.pass.report

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.contrarywind.view.WheelView
import com.evtaza.hkclass.R
import com.evtaza.hkclass.ui.pass.adapter.ListWheelAdapter
import com.jalmetro.common.base.BaseDialogFragment

class ReportSubmitTimeDialogFragment : BaseDialogFragment() {

    companion object Factory {
        /**
         * Stores the list under "data_list" in the arguments, which survive fragment recreation
         * and are read back in onCreate.
         */
        fun newInstance(timeList: ArrayList<String>): ReportSubmitTimeDialogFragment {
            return ReportSubmitTimeDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("data_list", timeList)
                }
            }
        }
    }

    private var wheelView: WheelView? = null

    var timeList: ArrayList<String>? = null
        private set

    var listener: OnTimeSelectedListener? = null

    /**
     * Holds the entry the wheel shows when built, then follows selections reported through
     * WheelItemSelectedListener.
     */
    var selectedTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            timeList = it.getStringArrayList("data_list")
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_report_submit_time, container, false)
        bindViews(view)
        return view
    }

    private fun bindViews(view: View) {
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(DismissClickListener(this))
        view.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(SubmitTimeClickListener(this))

        wheelView = view.findViewById(R.id.mWheelView)
        wheelView?.apply {
            setCyclic(false)
            setItemsVisibleCount(5)
            // timeList is non-null only when the arguments held a list under "data_list", and
            // otherwise this throws.
            adapter = ListWheelAdapter(timeList!!)
            // Seeds selectedTime with the item the wheel starts on. With an empty list getOrNull
            // returns null and the value becomes an empty string.
            selectedTime = timeList!!.getOrNull(currentItem) ?: ""
            setOnItemSelectedListener(WheelItemSelectedListener(this@ReportSubmitTimeDialogFragment))
        }
    }

    /**
     * Places the window at the bottom, full screen width and as tall as its content, over a
     * transparent background. A null params passes through unchanged.
     */
    override fun createLayoutParams(window: Window?, params: WindowManager.LayoutParams?): WindowManager.LayoutParams? {
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        return params
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(time: String)
    }
}
