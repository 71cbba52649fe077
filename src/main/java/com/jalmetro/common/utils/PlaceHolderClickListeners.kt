package com.jalmetro.common.utils

import android.view.View

/** Runs a place holder's action. */
internal class ActionClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
    }
}

/** Asks the user to sign in, through the place holder's login listener. */
internal class LoginClickListener(private val holder: NeedLoginPlaceHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.loginListener()
    }
}

/** Loads the page again, through the network error place holder's retry listener. */
internal class RetryClickListener(private val holder: PageStateManager.NetworkErrorPlaceHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.retryListener()
    }
}
