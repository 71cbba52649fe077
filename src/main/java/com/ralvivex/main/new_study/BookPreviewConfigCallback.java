/*
 * Applies remote configuration entries to a BookPreviewActivity once the request succeeds. Each
 * entry whose group equals the group given at construction is matched by name, and its content is
 * parsed into fields of the activity. These fields are the difficulty ids that turn on the scratch
 * panel, a countdown per difficulty, the scratch success ratio, a ratio of the countdown used for
 * autoNextDelay, and a paint flag. autoNextDelay is recomputed whenever autoPlayDuration or
 * scratchThreshold is set, so its final value depends on the order the entries come in.
 */
package com.ralvivex.main.new_study;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.data.AppResoucesBean;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import org.json.JSONArray;
import org.json.JSONObject;

class BookPreviewConfigCallback extends ProgressApiObserver<List<AppResoucesBean>> {
        final BookPreviewActivity previewActivity;
        final String group;

        BookPreviewConfigCallback(BookPreviewActivity activity, Context context, CompositeDisposable disposable, String group) {
            super(context, disposable);

            this.previewActivity = activity;
            this.group = group;
        }

        @Override
        protected void onSuccess(List<AppResoucesBean> list) {
            // The whole list is logged before it is processed.
            LogUtils.logToXlog(JsonUtils.toJson3(list));
            int size = list.size();

            for (int j = 0; j < size; j++) {
                // Entries from other groups and entries with unknown names are skipped. If two
                // entries share a name, the later one overwrites what the earlier one set.
                if (list.get(j).getGroup().equals(group) &&
                        list.get(j).getName().equals("openScratchTicketDifficultyIds")) {
                    String content = list.get(j).getContent();
                    if (!TextUtils.isEmpty(content)) {
                        try {
                            // The content must parse as a JSON array. The first element equal to
                            // the study's difficulty id turns scratchReady on and shows rlGgl.
                            // With no match, both stay as they were. A parse error is printed and
                            // otherwise ignored.
                            JSONArray jsonArray = new JSONArray(content);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                if (jsonArray.get(i).equals(previewActivity.studyInfo.getDifficultyId())) {
                                    previewActivity.scratchReady = true;
                                    previewActivity.rlGgl.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (list.get(j).getGroup().equals(group) &&
                        list.get(j).getName().equals("preReadCoundDownSecond")) {
                    String content1 = list.get(j).getContent();
                    if (!TextUtils.isEmpty(content1)) {
                        try {
                            // The content is a JSON object keyed by difficulty id as a string,
                            // with the value in seconds. For example, {"2":10} with id 2 gives
                            // autoPlayDuration 10000 ms and countdownSeconds 10. A value of 0
                            // becomes 15000 ms and 15 seconds. A missing key leaves both fields
                            // unchanged.
                            JSONObject jsonArray = new JSONObject(content1);
                            if (jsonArray.has(String.valueOf(previewActivity.studyInfo.getDifficultyId()))) {
                                previewActivity.autoPlayDuration = jsonArray.getInt(String.valueOf(previewActivity.studyInfo.getDifficultyId()));
                                previewActivity.autoPlayDuration = previewActivity.autoPlayDuration * 1000;
                                if (previewActivity.autoPlayDuration == 0) {
                                    previewActivity.autoPlayDuration = 15000;
                                }
                                previewActivity.countdownSeconds = previewActivity.autoPlayDuration / 1000;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This runs even when parsing failed, using whatever scratchThreshold
                        // holds at that moment. For example, 10000 ms at 0.5 gives 5000.
                        previewActivity.autoNextDelay = (int) (previewActivity.autoPlayDuration * previewActivity.scratchThreshold);
                    }
                } else if (list.get(j).getGroup().equals(group) &&
                        list.get(j).getName().equals("scratchTicketSuccessRatio")) {
                    try {
                        if (!TextUtils.isEmpty(list.get(j).getContent())) {
                            // Non-numeric content makes Float.valueOf throw, which lands in the
                            // catch and resets the value to 0.6. Empty content keeps the previous
                            // value unless that value is 0.
                            previewActivity.scratchPercent = Float.valueOf(list.get(j).getContent());
                        }

                        if (previewActivity.scratchPercent == 0) {
                            previewActivity.scratchPercent = 0.6f;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        previewActivity.scratchPercent = 0.6f;
                    }
                    // The resulting percent is pushed to svScratch on every path, including the
                    // fallback.
                    previewActivity.svScratch.setPercent(previewActivity.scratchPercent);
                } else if (list.get(j).getGroup().equals(group) &&
                        list.get(j).getName().equals("preReadShowButtonTimeRatio")) {
                    try {
                        if (!TextUtils.isEmpty(list.get(j).getContent())) {
                            previewActivity.scratchThreshold = Float.valueOf(list.get(j).getContent());
                        }

                        // Values outside [0, 1) fall back to 0.5, so "1" becomes 0.5 while "0.3"
                        // is kept.
                        if (previewActivity.scratchThreshold < 0 || previewActivity.scratchThreshold >= 1) {
                            previewActivity.scratchThreshold = 0.5f;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        previewActivity.scratchThreshold = 0.5f;
                    }
                    // With autoPlayDuration 15000 and threshold 0.3, the cast gives 4500.
                    previewActivity.autoNextDelay = (int) (previewActivity.autoPlayDuration * previewActivity.scratchThreshold);
                } else if (list.get(j).getGroup().equals(group) &&
                        list.get(j).getName().equals("isOpenPaint")) {
                    // Only the exact content "1" sets finished; any other content clears it.
                    if (list.get(j).getContent().equals("1")) {
                        previewActivity.finished = true;
                    } else {
                        previewActivity.finished = false;
                    }
                }
            }
        }

        /**
         * On failure, every field of the activity keeps the value it already had.
         */
        @Override
        protected void onFailure(String code, String error, Throwable e) {

        }
    }
