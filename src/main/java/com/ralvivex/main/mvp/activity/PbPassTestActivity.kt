package com.ralvivex.main.mvp.activity

import com.ralvivex.main.base.BaseActivity

/**
 * The picture-book pass test screen (declared in the manifest; no screen in this tree starts
 * it). What the other screens use of it is its stop flag: the read-along preview raises it once
 * its share card was sent, so a running test stops.
 */
class PbPassTestActivity : BaseActivity() {
    companion object {
        @JvmStatic
        var isStop = false
    }
}
