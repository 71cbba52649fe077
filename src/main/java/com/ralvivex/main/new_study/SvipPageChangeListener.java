/*
 * Keeps the SVIP follow-read screen in step with its ViewPager. onPageSelected records the new
 * pageIndex, shows that sentence and resets the record button. When scrolling later settles,
 * onPageScrollStateChanged compares pageIndex with lastIndex. On a changed page it plays audio and
 * restores the page's saved score display. On an unchanged page it submits the recording, but only
 * when that page is the last one. Both methods share pageIndex, lastIndex, results and sentences
 * with the activity.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralvivex.main.R;
import com.ralvivex.main.utils.LogUtils;

class SvipPageChangeListener implements ViewPager.OnPageChangeListener {
    final SvipFollowReadActivity activity;

    SvipPageChangeListener(SvipFollowReadActivity a) {
        activity = a;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtils.logToXlog("-----state-------" + state);
        LogUtils.logToXlog("-----pageIndex-------" + activity.pageIndex);
        // attemptCount is overwritten with the raw scroll state (0 idle, 1 dragging, 2 settling)
        // on every state change.
        activity.attemptCount = state;
        // A negative pageIndex means no page has been selected yet.
        if (state == ViewPager.SCROLL_STATE_IDLE && activity.pageIndex >= 0) {
            // lastIndex remembers the page handled at the previous idle state, so audio and the
            // score refresh run once per page change rather than on every settled drag.
            if (activity.lastIndex != activity.pageIndex) {
                activity.lastIndex = activity.pageIndex;
                activity.playAudio(1);
                // A missing result means this page has no recording yet, so it gets the gray
                // background, zero stars and the placeholder score label.
                if (activity.results.get(activity.pageIndex) == null) {
                    activity.llMyVoice.setBackgroundResource(R.drawable.bg_gray_round30);
                    activity.setStars(0, 1);
                    activity.tvScore11.setText("录音打分");
                    activity.tvScore11.setTextColor(activity.getResources().getColor(R.color.c_D9D9D9));
                } else {
                    activity.llMyVoice.setBackgroundResource(R.drawable.bg_green_round30);
                    // A result entry without an inner result also falls back to the placeholder.
                    // Otherwise the overall score sets the stars and the text, for example 85
                    // shown as "85分".
                    if (activity.results.get(activity.pageIndex).getResult() != null) {
                        activity.setStars(activity.results.get(activity.pageIndex).getResult().getOverall(), 1);
                        activity.tvScore11.setText(activity.results.get(activity.pageIndex).getResult().getOverall() + "分");
                        activity.tvScore11.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                    } else {
                        activity.setStars(0, 1);
                        activity.tvScore11.setText("录音打分");
                        activity.tvScore11.setTextColor(activity.getResources().getColor(R.color.c_D9D9D9));
                    }
                }
            } else {
                // Settling again on the same page does nothing on the first page and submits on
                // the last page. For example, with 5 sentences an extra swipe at index 4 calls
                // submitRecord.
                if (activity.pageIndex == 0) return;
                if (activity.pageIndex == activity.sentences.size() - 1) {
                    activity.submitRecord();
                    return;
                }
                return;
            }
            return;
        }
        return;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // For a swipe, ViewPager calls this before the state returns to idle, so pageIndex already
        // holds the new page when the idle check compares it with lastIndex.
        activity.playerIdle = false;
        activity.showRecordAnim = true;
        LogUtils.logToXlog("----onPageSelected----->" + position);
        activity.pageIndex = position;
        // lowScoreCount restarts at zero for each newly selected page.
        activity.lowScoreCount = 0;
        activity.tvContent.setText(activity.sentences.get(activity.pageIndex).getSentenceContent());
        activity.rlRecord.setBackgroundResource(R.drawable.ic_svip_record_bg);
        activity.ivRecordAnim1.setVisibility(View.VISIBLE);
        activity.ivRecord.setVisibility(View.GONE);
        // Stopping the record animation and selecting frame 0 returns the record button to its
        // first frame for the new sentence.
        activity.recordAnimation.stop();
        activity.recordAnimation.selectDrawable(0);
    }
}
