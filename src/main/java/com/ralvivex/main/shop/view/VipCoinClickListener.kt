/*
 * Opens the VIP screen through Route and hides the getCoin reward panel. It is attached to the
 * normal coin badge by CoinRewardCallback, but only for non-VIP users.
 */
package com.ralvivex.main.shop.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.app.Route

internal class VipCoinClickListener(private val owner: CoinRewardCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToVIPActivity(owner.activity)
        owner.activity.findViewById<ConstraintLayout>(R.id.getCoin).visibility = View.GONE
    }
}
