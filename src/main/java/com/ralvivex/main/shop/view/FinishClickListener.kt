/*
 * On click, publishes the reader's current word count as an IntCount event on the default
 * EventBus, then finishes the fragment's host activity if there is one.
 */
package com.ralvivex.main.shop.view

import android.view.View
import com.ralvivex.main.value.IntCount
import com.dorratra.reader.get.ReaderHelp
import org.greenrobot.eventbus.EventBus

internal class FinishClickListener(private val fragment: EndPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val words = ReaderHelp.getInstance().getWords()
        EventBus.getDefault().post(IntCount(words!!.toInt()))
        val activity = fragment.activity
        activity?.finish()
    }

}
