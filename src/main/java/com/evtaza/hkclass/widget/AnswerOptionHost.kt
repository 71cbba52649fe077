/*
 * Only onAnswerRight has a default body, which locks the options by calling updateEnabled(false);
 * implementers may override it.
 */
package com.evtaza.hkclass.widget

/**
 * 一道题的选项列表(选图、单元测试选项)。页面通过它锁定、重置选项，并在答对后收起选择。
 */
interface AnswerOptionHost {
    /** 答错次数 */
    val cursor: Int
    val checkedPosition: Int

    /** 清除作答标记，重新可选 */
    fun reset()

    fun updateEnabled(enabled: Boolean)

    fun refresh()

    /** 答对后不再接受选择 */
    fun onAnswerRight() {
        updateEnabled(false)
    }
}
