package com.ralvivex.main.new_study;

import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.ralvivex.main.R;

class LineGameMessageCallback implements Handler.Callback {
    final /* synthetic */ SvipLineGameActivity activity;

    LineGameMessageCallback(SvipLineGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        int i;
        if (msg.what == 1) {
            //删除连线
            activity.leftPoints.get(activity.fRect).setImageResource(R.drawable.bg_linegame_gray_round_small);
            activity.leftPoints.get(activity.fRect).setEnabled(true);
            activity.rightPoints.get(activity.mRect).setImageResource(R.drawable.bg_linegame_gray_round_small);
            activity.rightPoints.get(activity.fRect).setEnabled(true);
            activity.lInvisible[activity.fRect] = false;
            activity.rInvisible[activity.mRect] = false;
            activity.mPaths.remove(activity.mPaths.size() - 1);
            activity.canvasBg.drawARGB(255, 255, 255, 255);
            activity.paint.setColor(activity.getResources().getColor(R.color.c_94E60D));
            if (activity.mPaths.size() != 0) {
                for (i = 0; i < activity.mPaths.size(); i++) {
                    activity.canvasBg.drawPath(activity.mPaths.get(i), activity.paint);
                }
            }
            activity.ivCanvas.invalidate();
            activity.vAll.setVisibility(View.GONE);

            for (i = 0; i < activity.leftPoints.size(); i++) {
                if (!activity.lInvisible[i]) {
                    activity.leftPoints.get(i).setEnabled(true);
                } else {
                    activity.leftPoints.get(i).setEnabled(false);
                }
                if (!activity.rInvisible[i]) {
                    activity.rightPoints.get(i).setEnabled(true);
                } else {
                    activity.rightPoints.get(i).setEnabled(false);
                }
            }
        } else if (msg.what == 2) {
            if (activity.pageIndex < activity.lineGame.getList().size() - 1) {
                activity.pageIndex++;
                activity.refreshStates();
            } else {
                activity.saveReadRecord();
            }
        } else if (msg.what == 5) {
            if (activity.llCount.getVisibility() == View.VISIBLE) {
                activity.llCount.setVisibility(View.GONE);
            }
        }
        return false;
    }
}
