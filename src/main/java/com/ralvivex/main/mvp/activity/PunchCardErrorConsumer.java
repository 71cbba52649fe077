/*
 * Error consumer for punch card requests. It logs the throwable, serialized to JSON by fastjson,
 * through the activity. Only when built with showToast true does it also show a negative toast
 * with a fixed network-error message.
 */
package com.ralvivex.main.mvp.activity;

import com.alibaba.fastjson.JSON;

import io.reactivex.functions.Consumer;

final class PunchCardErrorConsumer implements Consumer<Throwable> {
    final PunchCardActivity activity;
    final boolean showToast;

    @Override
    public final void accept(Throwable th) {
        PunchCardActivity punchCardActivity = this.activity;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(JSON.toJSONString(th));
        punchCardActivity.logPunch(stringBuilder.toString());
        if (this.showToast) {
            PunchCardActivity.accessShowNegativeToast(this.activity, "网络不给力，请稍后再试");
        }
    }

    PunchCardErrorConsumer(PunchCardActivity punchCardActivity, boolean z) {
        this.activity = punchCardActivity;
        this.showToast = z;
    }
}
