/*
 * Static page shown in place of the feedback form after a successful submit. It only inflates its
 * layout without attaching it, and leaves attachment to the fragment manager.
 */
package com.evtaza.hkclass.ui.user.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtaza.hkclass.R

class SubmitResultFragment : Fragment() {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_submit_result, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

}
