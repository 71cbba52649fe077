package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.View
import com.ralvivex.main.callback.OnSuccessListener
import com.ralvivex.main.mvp.activity.RecordActivity
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.utils.GlideImageUtils
import kotlinx.android.synthetic.main.fragment_simple_record_end.*

/**
 * The end page of a recording for record type 1 (RecordFragmentAdapter), RecordActivity's: the book's cover and
 * name, and the button that publishes the work through RecordActivity.release, as SimpleRecordEndFragment does
 * for NormalRecordActivity.
 */
class NewRecordEndFragment : SimpleRecordEndFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recordActivity = activity as? RecordActivity ?: return
        GlideImageUtils.loadCoverWithDefault(recordActivity.getCoverUrl(), iv_cover)
        simple_book_name.text = recordActivity.getBookName()
        rl_publish_any_way.setOnClickListener {
            if (ClickThrottle.isRapidClick()) return@setOnClickListener
            if (!recordActivity.hasAllRecorded()) {
                showNegativeToast("还有未录制的页面哦～")
                return@setOnClickListener
            }
            recordActivity.release(OnSuccessListener { iv_reload?.visibility = View.VISIBLE })
        }
    }
}
