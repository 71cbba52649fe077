/*
 * Drives the read-aloud pager. When a page is selected, the listener resets the state for that
 * sentence and shows its text. When scrolling comes to rest, it refreshes the score area and the
 * record controls for that sentence. The two handlers share the activity's currentIndex, which
 * onPageSelected sets and the idle handler reads. They also share lastPlayedIndex, which makes the
 * idle refresh run once for each newly reached page. results is indexed in step with sentences,
 * and a null entry means there is no recording yet.
 */
package com.ralvivex.main.new_study;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralvivex.main.R;
import com.ralvivex.main.utils.LogUtils;

class SvipAloudPageChangeListener implements ViewPager.OnPageChangeListener {
    final SvipAloudReadActivity svipAloudActivity;

    SvipAloudPageChangeListener(SvipAloudReadActivity activity) {
        svipAloudActivity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtils.logToXlog("-----state-------" + state);
        LogUtils.logToXlog("-----pageIndex-------" + svipAloudActivity.currentIndex);
        // pendingCount receives the raw ViewPager scroll state: 0 for idle, 1 for dragging, 2 for
        // settling.
        svipAloudActivity.pendingCount = state;
        // Only the idle state is handled, so the score panel changes once the page has stopped
        // moving and not during the swipe.
        if (state == ViewPager.SCROLL_STATE_IDLE && svipAloudActivity.currentIndex >= 0) {
            if (svipAloudActivity.lastPlayedIndex != svipAloudActivity.currentIndex) {

                // Recording the index here means a later idle event on the same page goes to the
                // else-if branch instead of redrawing the panel.
                svipAloudActivity.lastPlayedIndex = svipAloudActivity.currentIndex;
                // With no result yet, the panel shows a grey background, zero stars and the
                // placeholder text in light grey.
                if (svipAloudActivity.results.get(svipAloudActivity.currentIndex) == null) {
                    svipAloudActivity.llMyVoice.setBackgroundResource(R.drawable.bg_gray_round30);
                    svipAloudActivity.updateStars(0, 1);
                    svipAloudActivity.tvScore11.setText("录音打分");
                    svipAloudActivity.tvScore11.setTextColor(svipAloudActivity.getResources().getColor(R.color.c_D9D9D9));
                } else {
                    svipAloudActivity.llMyVoice.setBackgroundResource(R.drawable.bg_green_round30);
                    // A result without an inner score is shown the same way as no result; with
                    // one, the overall score fills both the stars and the text, for example 85
                    // shows as "85分".
                    if (svipAloudActivity.results.get(svipAloudActivity.currentIndex).getResult() != null) {
                        svipAloudActivity.updateStars(svipAloudActivity.results.get(svipAloudActivity.currentIndex).getResult().getOverall(), 1);
                        svipAloudActivity.tvScore11.setText(svipAloudActivity.results.get(svipAloudActivity.currentIndex).getResult().getOverall() + "分");
                        svipAloudActivity.tvScore11.setTextColor(svipAloudActivity.getResources().getColor(R.color.colorPrimary));
                    } else {
                        svipAloudActivity.updateStars(0, 1);
                        svipAloudActivity.tvScore11.setText("录音打分");
                        svipAloudActivity.tvScore11.setTextColor(svipAloudActivity.getResources().getColor(R.color.c_D9D9D9));
                    }
                }
                svipAloudActivity.audioReady = true;
                svipAloudActivity.voiceAnimView.stopAnim();
                svipAloudActivity.ivVoiceBg.setVisibility(View.VISIBLE);

                // recordEnabled is set to true by every onPageSelected, so this check passes after
                // each swipe; the record button and its animation appear only when the sentence
                // has no audio URL yet.
                if (svipAloudActivity.recordEnabled) {
                    if (svipAloudActivity.results.get(svipAloudActivity.currentIndex) == null || TextUtils.isEmpty(svipAloudActivity.results.get(svipAloudActivity.currentIndex).getAudioUrl())) {
                        svipAloudActivity.ivRecord.setVisibility(View.VISIBLE);
                        svipAloudActivity.ivRecordAnim1.setVisibility(View.GONE);
                        svipAloudActivity.rlRecord.setBackground(null);
                        svipAloudActivity.recordAnimation.start();
                    }
                }

            } else if (svipAloudActivity.currentIndex != 0 && svipAloudActivity.currentIndex == svipAloudActivity.sentences.size() - 1) {
                // Reached only when idle fires again on a page already handled that is the last
                // sentence and not the first; for example, with 5 sentences, after settling on
                // index 4 a second time.
                svipAloudActivity.submitStudyRecord();
            }
        }


    }

    @Override
    public void onPageSelected(int position) {
        // The new page starts as not ready for audio and open for recording until the idle handler
        // has run for it.
        svipAloudActivity.audioReady = false;
        svipAloudActivity.recordEnabled = true;
        LogUtils.logToXlog("----onPageSelected----->" + position);
        svipAloudActivity.currentIndex = position;
        // lowScoreCount is counted per sentence, so each newly selected page starts from zero.
        svipAloudActivity.lowScoreCount = 0;
        // Pager positions map one to one onto entries of sentences.
        svipAloudActivity.tvContent.setText(svipAloudActivity.sentences.get(svipAloudActivity.currentIndex).getSentenceContent());
        svipAloudActivity.rlRecord.setBackgroundResource(R.drawable.ic_svip_record_bg);
        svipAloudActivity.ivRecordAnim1.setVisibility(View.VISIBLE);
        svipAloudActivity.ivRecord.setVisibility(View.GONE);
        // Stopping the record animation and rewinding it to frame 0 leaves it on its first frame
        // until the idle handler starts it again.
        svipAloudActivity.recordAnimation.stop();
        svipAloudActivity.recordAnimation.selectDrawable(0);

    }
}
