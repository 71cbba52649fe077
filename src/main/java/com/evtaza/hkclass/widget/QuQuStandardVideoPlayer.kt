/*
 * Reuses the GSY standard video player unchanged except for the layout resource it inflates.
 */
package com.evtaza.hkclass.widget

import android.content.Context
import android.util.AttributeSet
import com.evtaza.hkclass.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class QuQuStandardVideoPlayer: StandardGSYVideoPlayer {
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * The base player inflates the layout returned here in place of its own standard layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.video_layout_standard_ququ
    }
}
