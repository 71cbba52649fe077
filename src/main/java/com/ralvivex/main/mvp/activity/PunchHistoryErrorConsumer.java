/*
 * Error handler for the punch-history calendar request that serializes the Throwable to JSON with
 * fastjson and writes it through the activity's logPunch after a fixed prefix.
 */
package com.ralvivex.main.mvp.activity;

import com.alibaba.fastjson.JSON;

import io.reactivex.functions.Consumer;

final class PunchHistoryErrorConsumer implements Consumer<Throwable> {
    final PunchCardActivity activity;

    @Override
    public final void accept(Throwable th) {
        this.activity.logPunch("【结束】 --》》 getPunchHistory 请求日历数据失败：\n" + JSON.toJSONString(th));
    }

    PunchHistoryErrorConsumer(PunchCardActivity punchCardActivity) {
        this.activity = punchCardActivity;
    }
}
