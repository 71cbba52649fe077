/*
 * Shows a regular-lesson evaluation as three texts. newInstance stores today's study, the
 * suggestion and the wishes in the arguments, onCreate copies them into fields, and onViewCreated
 * puts each into its own text view. Without arguments the fields stay null and the views show
 * empty text.
 */
package com.evtaza.hkclass.ui.user.teacher.evalute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evtaza.hkclass.R

class RegularClassFragment : Fragment() {

    /**
     * Read from the arguments in onCreate, which runs before onViewCreated, so they are set by the
     * time the views are bound.
     */
    private var todayStudy: String? = null
    private var suggestion: String? = null
    private var wishes: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            todayStudy = it.getString("todayStudy")
            suggestion = it.getString("suggestion")
            wishes = it.getString("wishes")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_regular_class, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_today_study).setText(todayStudy)
        requireView().findViewById<TextView>(R.id.tv_suggestion).setText(suggestion)
        requireView().findViewById<TextView>(R.id.tv_wishes).setText(wishes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * TeacherEvaluateActivity passes three empty strings when it has no book type, giving a
         * blank form.
         */
        fun newInstance(todayStudy: String, suggestion: String, wishes: String) =
            RegularClassFragment().apply {
                arguments = Bundle().apply {
                    putString("todayStudy", todayStudy)
                    putString("suggestion", suggestion)
                    putString("wishes", wishes)
                }
            }
    }
}
