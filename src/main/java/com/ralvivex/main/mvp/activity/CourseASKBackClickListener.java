/*
 * A back click on the course question screen opens the bottom pop window, which warns that
 * unfinished recording will be lost; its confirm button gets a CourseASKExitClickListener.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.view.BottomPopWindow;

final class CourseASKBackClickListener implements View.OnClickListener {
    final CourseASKActivity.CourseASKHolder holder;

    CourseASKBackClickListener(CourseASKActivity.CourseASKHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        ((BottomPopWindow) this.holder.getActivity().findViewById(R.id.pop203)).setTitle("您的问答尚未完成录制，退出后录制内容将丢失!").setButton("确定退出").setButton(new CourseASKExitClickListener(this)).show();
    }
}
