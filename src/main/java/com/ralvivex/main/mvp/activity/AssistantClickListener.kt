package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route

/**
 * The little assistant row of the message centre (written here: its only user is
 * MessageHintActivity): opens the assistant's messages.
 */
internal class AssistantClickListener(private val activity: MessageHintActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToLittleAssistantActivity(activity, "小助手")
    }
}
