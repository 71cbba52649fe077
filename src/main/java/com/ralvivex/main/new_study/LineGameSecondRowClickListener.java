/*
 * Mirrors the left-column listener for taps on right-column points. It uses the same two-tap flow
 * and the same shared state in SvipLineGameActivity. When a right tap completes a line, the answer
 * stored for selectedLeft is compared directly with this tap's index. The line is drawn, the
 * counters updated, and both columns repainted to show the result.
 */
package com.ralvivex.main.new_study;

import android.graphics.Path;
import android.view.View;

import com.ralvivex.main.R;

class LineGameSecondRowClickListener implements View.OnClickListener {
    final LineGameTileLayoutRunnable tileLayout;

    LineGameSecondRowClickListener(LineGameTileLayoutRunnable tileLayout) {
        this.tileLayout = tileLayout;
    }

    @Override
    public void onClick(View view) {
        // The tag is the index from LineGameTileLayoutRunnable, used for rightPoints, rightAnchors
        // and rightConnected.
        int tag = (int) view.getTag();
        // Right points that are already connected ignore taps.
        if (!tileLayout.activity.rightConnected[tag]) {
            tileLayout.activity.rightPoints.get(tag).setEnabled(false);
            tileLayout.activity.selectedRight = tag;
            // With no line in progress, this tap starts one. Otherwise a left point was tapped
            // first and this tap completes it.
            if (tileLayout.activity.linePath == null) {
                tileLayout.activity.linePath = new Path();
                tileLayout.activity.linePath.moveTo(tileLayout.activity.rightAnchors.get(tag)[0], tileLayout.activity.rightAnchors.get(tag)[1]);
                // The loop runs to rightPoints.size() but also indexes the left arrays, so the
                // left column must be at least as long. While the line is open, other free right
                // points are greyed and disabled, and free left points are enabled with the large
                // green image.
                for (int j = 0; j < tileLayout.activity.rightPoints.size(); j++) {
                    if (!tileLayout.activity.rightConnected[j]) {
                        if (j == tag) {
                            tileLayout.activity.rightPoints.get(j).setImageResource(R.drawable.bg_linegame_green_round_small);
                            // The point counts as connected from the start of the line, whatever
                            // the outcome.
                            tileLayout.activity.rightConnected[j] = true;
                        } else {
                            //取消所有未连接的点的选择
                            tileLayout.activity.rightPoints.get(j).setImageResource(R.drawable.bg_linegame_gray_round_small);
                            tileLayout.activity.rightPoints.get(j).setEnabled(false);
                        }
                    }
                    if (tileLayout.activity.leftConnected[j]) {
                        tileLayout.activity.leftPoints.get(j).setImageResource(R.drawable.bg_linegame_green_round_small);
                        tileLayout.activity.leftPoints.get(j).setEnabled(false);
                    } else {
                        tileLayout.activity.leftPoints.get(j).setEnabled(true);
                        tileLayout.activity.leftPoints.get(j).setImageResource(R.drawable.bg_linegame_green_round_big);
                    }
                }
            } else {
                // selectedLeft was set by the left-column listener when this line began.
                tileLayout.activity.totalExercises++;
                boolean isTrue = false;
                // For example, with answers [2,0,1], tapping right index 0 after left index 1 is a
                // correct match.
                if (tileLayout.activity.answers.get(tileLayout.activity.selectedLeft) == tag) {
                    tileLayout.activity.paint.setColor(tileLayout.activity.getResources().getColor(R.color.c_94E60D));
                    isTrue = true;
                    tileLayout.activity.rightExercises++;
                } else {
                    tileLayout.activity.paint.setColor(tileLayout.activity.getResources().getColor(R.color.c_FF6600));
                    isTrue = false;
                    // A wrong match posts message 1 for the handler one second later.
                    tileLayout.activity.handler.sendEmptyMessageDelayed(1, 1000);
                    tileLayout.activity.vAll.setVisibility(View.VISIBLE);
                }
                // The line ends at this right point's anchor, is drawn onto the shared canvas, and
                // ivCanvas is invalidated to refresh it.
                tileLayout.activity.linePath.lineTo(tileLayout.activity.rightAnchors.get(tag)[0], tileLayout.activity.rightAnchors.get(tag)[1]);
                tileLayout.activity.canvas.drawPath(tileLayout.activity.linePath, tileLayout.activity.paint);
                tileLayout.activity.ivCanvas.invalidate();
                tileLayout.activity.linePaths.add(tileLayout.activity.linePath);
                tileLayout.activity.linePath = null;
                // The match must be correct and be the third stored path. Wrong paths count toward
                // that total too.
                if (isTrue && tileLayout.activity.linePaths.size() == 3) {
                    //全部正确显示动画
                    tileLayout.activity.handler.sendEmptyMessageDelayed(2, 2000);
                }
                // Repaints the right column. The point just linked shows the result colour, free
                // points go grey and are enabled, and older connected points stay green and
                // disabled.
                for (int j = 0; j < tileLayout.activity.rightPoints.size(); j++) {
                    if (!tileLayout.activity.rightConnected[j]) {
                        if (j == tag) {
                            tileLayout.activity.rightConnected[j] = true;
                            tileLayout.activity.rightPoints.get(j).setEnabled(false);
                            if (isTrue) {
                                tileLayout.activity.rightPoints.get(j).setImageResource(R.drawable.bg_linegame_green_round_small);
                            } else {
                                tileLayout.activity.rightPoints.get(j).setImageResource(R.drawable.bg_linegame_red_round_small);
                            }
                        } else {
                            //取消所有未连接的点的选择
                            tileLayout.activity.rightPoints.get(j).setImageResource(R.drawable.bg_linegame_gray_round_small);
                            tileLayout.activity.rightPoints.get(j).setEnabled(true);
                        }
                    } else {
                        //已连接的点
                        tileLayout.activity.rightPoints.get(j).setEnabled(false);
                        tileLayout.activity.rightPoints.get(j).setImageResource(R.drawable.bg_linegame_green_round_small);
                    }

                    // The selected left point shows green or red for this result, other connected
                    // left points stay green, and free left points return to grey and are enabled.
                    if (tileLayout.activity.leftConnected[j]) {
                        if (tileLayout.activity.selectedLeft == j) {
                            //选中的点
                            if (isTrue) {
                                tileLayout.activity.leftPoints.get(j).setImageResource(R.drawable.bg_linegame_green_round_small);
                            } else {
                                tileLayout.activity.leftPoints.get(j).setImageResource(R.drawable.bg_linegame_red_round_small);
                            }
                        } else {
                            //已连接的点
                            tileLayout.activity.leftPoints.get(j).setImageResource(R.drawable.bg_linegame_green_round_small);
                        }
                    } else {
                        //去掉其他点选中的状态
                        tileLayout.activity.leftPoints.get(j).setEnabled(true);
                        tileLayout.activity.leftPoints.get(j).setImageResource(R.drawable.bg_linegame_gray_round_small);
                    }
                }
            }
        }
    }

}
