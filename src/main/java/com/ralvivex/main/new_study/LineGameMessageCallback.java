/*
 * Handles SvipLineGameActivity's handler messages. Message 1 undoes the latest line, 2 moves to
 * the next question or saves the record after the last one, and 5 hides llAll. Undo relies on
 * shared state: selectedLeft and selectedRight name the endpoints, the connected arrays track
 * which points are paired, and linePaths keeps the drawn lines in order.
 */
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
            activity.leftPoints.get(activity.selectedLeft).setImageResource(R.drawable.bg_linegame_gray_round_small);
            activity.leftPoints.get(activity.selectedLeft).setEnabled(true);
            activity.rightPoints.get(activity.selectedRight).setImageResource(R.drawable.bg_linegame_gray_round_small);
            activity.rightPoints.get(activity.selectedLeft).setEnabled(true);
            activity.leftConnected[activity.selectedLeft] = false;
            activity.rightConnected[activity.selectedRight] = false;
            // Drops the newest path, so the undone line must be the last one added.
            activity.linePaths.remove(activity.linePaths.size() - 1);
            // The whole canvas is painted opaque white and every remaining path is redrawn in the
            // line color, because one path cannot be erased from the bitmap on its own.
            activity.canvas.drawARGB(255, 255, 255, 255);
            activity.paint.setColor(activity.getResources().getColor(R.color.c_94E60D));
            if (activity.linePaths.size() != 0) {
                for (i = 0; i < activity.linePaths.size(); i++) {
                    activity.canvas.drawPath(activity.linePaths.get(i), activity.paint);
                }
            }
            activity.ivCanvas.invalidate();
            activity.vAll.setVisibility(View.GONE);

            // Loops over the left count for both sides; each point is enabled only if it is not
            // connected.
            for (i = 0; i < activity.leftPoints.size(); i++) {
                if (!activity.leftConnected[i]) {
                    activity.leftPoints.get(i).setEnabled(true);
                } else {
                    activity.leftPoints.get(i).setEnabled(false);
                }
                if (!activity.rightConnected[i]) {
                    activity.rightPoints.get(i).setEnabled(true);
                } else {
                    activity.rightPoints.get(i).setEnabled(false);
                }
            }
        } else if (msg.what == 2) {
            // With a list of 3 questions, indexes 0 and 1 advance to the next question, while
            // index 2 saves the read record.
            if (activity.questionIndex < activity.lineGame.getList().size() - 1) {
                activity.questionIndex++;
                activity.bindQuestion();
            } else {
                activity.saveReadRecord();
            }
        } else if (msg.what == 5) {
            if (activity.llAll.getVisibility() == View.VISIBLE) {
                activity.llAll.setVisibility(View.GONE);
            }
        }
        return false;
    }
}
