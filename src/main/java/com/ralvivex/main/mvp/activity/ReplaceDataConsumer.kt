/*
 * An Rx consumer that swaps a loaded sentence list into the activity's adapter.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.mvp.bean.ListSentenceUserBean
import io.reactivex.functions.Consumer

internal class ReplaceDataConsumer<T>(private val activity: EveryDayLessonActivity) : Consumer<ListSentenceUserBean> {

    @Throws(Exception::class)
    override fun accept(listSentenceUserBean: ListSentenceUserBean) {
        // If the adapter is null, the loaded list is dropped.
        if (activity.sentenceUserAdapter != null) {
            activity.sentenceUserAdapter!!.replaceData(listSentenceUserBean.data)
        }
    }
}
