/*
 * Opens the VIP screen from the coin observer's activity, then hides the getCoin view on that same
 * activity.
 */
package com.ralvivex.main.shop.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.app.Route

internal class VipClickListener(_target: CoinIncreaseObserver) : View.OnClickListener{
    private val holder: CoinIncreaseObserver = _target
    override fun onClick(v: View?) {
        Route.ToVIPActivity(holder.activity)
        holder.activity.findViewById<ConstraintLayout>(R.id.getCoin).visibility = View.GONE
    }
}
