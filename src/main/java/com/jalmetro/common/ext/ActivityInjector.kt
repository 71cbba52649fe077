package com.jalmetro.common.ext

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills a screen's @Autowired fields from the extras it was started with.
 */
object ActivityInjector {
    @JvmStatic
    fun inject(target: Any) {
        ARouter.getInstance().inject(target)
    }
}
