/*
 * Orders read-like entries by readTimes, largest first, by subtracting the first count from the
 * second; for example, 5 and 9 give 4, so 9 sorts first.
 */
package com.ralvivex.main.controller

import com.ralvivex.main.mvp.bean.ReadReportBean
import java.util.Comparator

object ReadTimesComparator : Comparator<ReadReportBean.DataBean.ReadLikeListBean> {
    override fun compare(o1: ReadReportBean.DataBean.ReadLikeListBean, o2: ReadReportBean.DataBean.ReadLikeListBean): Int {
        val readTimes = o1.readTimes
        val readTimes1 = o2.readTimes
        // 输出倒序
        return readTimes1 - readTimes
    }
}
