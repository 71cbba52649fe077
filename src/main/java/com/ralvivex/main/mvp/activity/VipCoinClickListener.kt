/*
 * Click handler that opens the VIP screen and then hides the getCoin layout on the owner's
 * activity.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.app.Route

class VipCoinClickListener(private val owner: CoinRewardCallback) : View.OnClickListener {

    override fun onClick(view: View) {
        Route.ToVIPActivity(owner.activity)
        owner.activity.findViewById<ConstraintLayout>(R.id.getCoin).visibility = View.GONE
    }

}
