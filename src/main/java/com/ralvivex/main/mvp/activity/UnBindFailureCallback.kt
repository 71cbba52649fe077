/*
 * Moves a request failure onto the activity's UI thread by running an UnBindNoPhoneErrorTask that
 * holds this callback.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.callback.RequestErrorConsumer

class UnBindFailureCallback (@JvmField val activity: UnBindNoPhoneActivity) : RequestErrorConsumer(){
    override fun onFailure(message: String, e: Throwable) {
        activity.runOnUiThread(UnBindNoPhoneErrorTask(this))
    }

}
