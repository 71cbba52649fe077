/*
 * On click, calls Route.ToVIPActivity with the host's activity, then hides that same activity's
 * getCoin layout.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.app.Route

internal class GetCoinClickListener(private val host: CoinCallback) : View.OnClickListener {

    override fun onClick(v: View) {
        Route.ToVIPActivity(host.activity)
        host.activity.findViewById<ConstraintLayout>(R.id.getCoin).visibility = View.GONE
    }
}
