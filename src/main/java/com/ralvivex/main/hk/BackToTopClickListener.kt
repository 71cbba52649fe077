package com.ralvivex.main.hk

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle

/**
 * Scrolls the book grid back to its top; rapid repeat taps are ignored.
 */
class BackToTopClickListener(private val fragment: HKPictureBookFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_all138).scrollToPosition(0)
    }
}
