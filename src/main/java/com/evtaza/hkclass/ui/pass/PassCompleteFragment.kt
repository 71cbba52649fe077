/*
 * Shows the screen that follows a finished module. newInstance packs a number, the next module's
 * title, a unit-test flag and a level into arguments, onCreate reads them back, and initView fills
 * the views from them. The back button finishes the host activity. The next button calls onClose
 * on the host, but only if the host implements ResultSubmitListener, since onAttach sets listener
 * in that case and onDetach clears it.
 */
package com.evtaza.hkclass.ui.pass

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evtaza.hkclass.R
import com.evtaza.hkclass.ui.pass.contract.ResultSubmitListener
import com.jalmetro.common.base.BaseFragment
import java.lang.ref.WeakReference

/**
 * 关卡完成后的提醒fragment
 */
class PassCompleteFragment : BaseFragment() {
    /**
     * Holds the value passed as currentIndex; PassActivity fills it with the score, which is shown
     * as a number and graded by evaluationText.
     */
    private var currentIndex: Int = 0
    /**
     * Assigned in onCreate from arguments; initView reads it, so onCreate must run first.
     */
    lateinit var nextTitle: String
    private var hasNext: Boolean = false
    private var unitTest: Boolean = false
    private var level = ""
    var listener: ResultSubmitListener? = null
        private set

    companion object Factory {
        fun newInstance(
            currentIndex: Int,
            nextCategoryTitle: String,
            unitTest: Boolean,
            level: String
        ): Fragment {
            return PassCompleteFragment().apply {
                arguments = Bundle().apply {
                    putInt("pass_current_index", currentIndex)
                    putString("pass_title", nextCategoryTitle)
                    putBoolean("unit_test", unitTest)
                    putString("level", level)
                }
            }
        }
    }

    /**
     * requireView throws unless the fragment's view exists, so this must run after the view is
     * created.
     */
    override fun initData() {
        requireView().findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(FinishClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivNextPass)
            .setOnClickListener(RecordClickListener(this))

    }

    /**
     * The weak reference means a click that arrives after the fragment is gone does nothing.
     */
    private class FinishClickListener(fragment: PassCompleteFragment) : View.OnClickListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onClick(v: View?) {
            fragmentRef.get()?.apply {
                requireActivity().finish()
            }
        }
    }

    /**
     * Does nothing when no ResultSubmitListener host is attached.
     */
    private class RecordClickListener(fragment: PassCompleteFragment) : View.OnClickListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onClick(v: View?) {
            fragmentRef.get()?.apply {
                listener?.onClose()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            currentIndex = getInt("pass_current_index", 0)
            // The default "" applies when the key is missing, which means "no next module" in
            // initView.
            nextTitle = getString("pass_title", "")
            unitTest = getBoolean("unit_test", false)
            level = getString("level", "")

        }
        // The fullscreen flag is added to the host activity's window, and this fragment never
        // clears it.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ResultSubmitListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun getLayoutId() = R.layout.fragment_pass_complete

    override fun initView(view: View) {
        // An empty title hides the next button with INVISIBLE, which keeps its space in the
        // layout, while the tips text is removed with GONE.
        hasNext = nextTitle.isNotEmpty()
        view.findViewById<ImageView>(R.id.ivNextPass).visibility =
            if (hasNext) View.VISIBLE else View.INVISIBLE
        // Unit tests show the level string in place of the number.
        if (unitTest) view.findViewById<TextView>(R.id.tvScore).text = level
        else view.findViewById<TextView>(R.id.tvScore).text = currentIndex.toString()

        view.findViewById<TextView>(R.id.tvNextPass).text = if (hasNext) {
            view.findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
            "下一个模块：$nextTitle"
        } else {
            view.findViewById<TextView>(R.id.tvTips).visibility = View.GONE
            "已完成所有模块"
        }
        // The ranges in evaluationText share their end points and the first match wins, so 95 is
        // "Perfect!", 90 is "Excellent", and 80 is "Awesome". Any number below 60 or above 100
        // gets only the congratulation line.
        view.findViewById<TextView>(R.id.tv_evaluation).text = evaluationText(currentIndex)
    }

    /**评价*/
    private fun evaluationText(score: Int): String = when (score) {
        in 95..100 -> "Perfect!\n恭喜你完成这个模块"
        in 90..95 -> "Excellent\n恭喜你完成这个模块"
        in 80..90 -> "Awesome\n恭喜你完成这个模块"
        in 70..80 -> "Great\n恭喜你完成这个模块"
        in 60..70 -> "Good\n恭喜你完成这个模块"
        else -> "恭喜你完成这个模块"
    }

}
