/*
 * On click, publishes the word count, closes the host activity, logs an analytics event, and opens
 * the record screen through Route.ToRecordActivity. Punched books use the longer overload with
 * "task" and the difficulty id; others use the short one.
 */
package com.ralvivex.main.shop.view

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.value.IntCount
import com.dorratra.reader.get.ReaderHelp
import org.greenrobot.eventbus.EventBus

internal class ReadRecordClickListener(private val fragment: EndPageFragment) : View.OnClickListener {


    override fun onClick(v: View?) {
        val words = ReaderHelp.getInstance().getWords()
        EventBus.getDefault().post(IntCount(words!!.toInt()))
        val activity = fragment.activity
        activity?.finish()

        fragment.onUmengEvent("book_read_record")

        // finish only asks the activity to close, so the context is normally still attached here.
        // Without a context, no screen is opened.
        if (fragment.context == null) return
        if (fragment.isPunched()) {
            fragment.addLog("EndPageFragment:点击读绘本打卡")
            Route.ToRecordActivity(
                fragment.context,
                fragment.getBookId(),
                fragment.getCoverUrl(),
                0,
                "task",
                0,
                fragment.getDifficultyId()
            )
        } else {
            Route.ToRecordActivity(fragment.context!!, fragment.getBookId(), fragment.getCoverUrl(), 0,"com/ralvivex/main/record")
        }
    }

}
