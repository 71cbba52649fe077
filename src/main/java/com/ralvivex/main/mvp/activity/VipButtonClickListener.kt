/*
 * Opens the VIP screen from the parent subscriber's activity, then hides that activity's getCoin
 * layout so it no longer shows afterwards.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.app.Route

class VipButtonClickListener(val parent: HomeWorkCoinSubscriber) : View.OnClickListener {

    override fun onClick(v: View?) {
        Route.ToVIPActivity(parent.activity)
        parent.activity.findViewById<ConstraintLayout>(R.id.getCoin).visibility = View.GONE
    }
}
