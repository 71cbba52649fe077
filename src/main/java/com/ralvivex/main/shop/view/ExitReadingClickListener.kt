/*
 * Posts the reader's current word count as an IntCount event on the default EventBus, then
 * finishes the reading activity; the event is posted before finish is called.
 */
package com.ralvivex.main.shop.view

import android.view.View
import com.ralvivex.main.value.IntCount
import com.dorratra.reader.get.ReaderHelp
import org.greenrobot.eventbus.EventBus

internal class ExitReadingClickListener(private val activity: ReadBookActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(IntCount(ReaderHelp.getInstance().words))
        activity.finish()
    }
}
