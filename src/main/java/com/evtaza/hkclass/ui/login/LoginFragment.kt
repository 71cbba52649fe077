/*
 * Login screen with a RadioGroup of login modes. LoginTabListener receives its selection changes,
 * and onViewCreated selects the code option. The arguments bundle is empty, and onCreate reads
 * nothing from it.
 */
package com.evtaza.hkclass.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.evtaza.hkclass.R

class LoginFragment : Fragment() {

    companion object Factory {
        const val FRAGMENT_NAME = "LoginFragment"

        fun newInstance(): LoginFragment {
            val fragment = LoginFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super . onViewCreated (view, savedInstanceState)
        view.findViewById<RadioGroup>(R.id.rg_parent).also {
            it.setOnCheckedChangeListener(LoginTabListener(this@LoginFragment))
            // Called after the listener is attached, so that a selection change made here reaches
            // LoginTabListener.
            it.check(R.id.rb_code)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
