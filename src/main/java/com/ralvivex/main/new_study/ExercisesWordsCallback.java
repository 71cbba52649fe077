/*
 * Receives the exercise list for the exercises screen. On failure it shows the network-error
 * string and finishes the activity. On success it appends the items to the activity's exercises
 * list and shows the first exercise. A null response shows a toast and finishes the activity
 * instead. If the activity's enabled flag is false and jumpView is still visible, it then hides
 * jumpView and posts message 6 to messageHandler.
 */
package com.ralvivex.main.new_study;

import android.content.Context;
import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.net.bean.ListWordExercises;
import com.ralvivex.main.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

class ExercisesWordsCallback extends ProgressApiObserver<List<ListWordExercises.WordExercisesBean>> {
    final ExercisesActivity exercisesActivity;

    ExercisesWordsCallback(ExercisesActivity activity, Context context, CompositeDisposable d) {
        super(context, d);
        exercisesActivity = activity;
    }

    @Override
    protected void onFailure(String message, String traceId, Throwable e) {
        exercisesActivity.showNegativeToast(exercisesActivity.getResources().getString(R.string.internet_error));
        exercisesActivity.finish();
    }

    @Override
    protected void onSuccess(List<ListWordExercises.WordExercisesBean> response) {
        LogUtils.logLongString("--绘本习题--->>" + JsonUtils.toJson3(response));
        if (response != null) {
            // Items are appended, not replaced, so anything already in exercises stays ahead of
            // them.
            exercisesActivity.exercises.addAll(response);
        } else {
            exercisesActivity.showNegativeToast("暂无数据");
            exercisesActivity.finish();
        }
        if (exercisesActivity.exercises.size() != 0) {
            // The counter starts at the first item of the total, for example 5 exercises show
            // "1/5".
            exercisesActivity.tvIndex.setText("1" + "/" + exercisesActivity.exercises.size());
            exercisesActivity.showExercise();
        }
        if (!exercisesActivity.enabled) {
            // jumpView is hidden before message 6 is posted, so the message goes out only while
            // the view is still showing.
            if (exercisesActivity.jumpView.getVisibility() == View.VISIBLE) {
                exercisesActivity.jumpView.setVisibility(View.GONE);
                exercisesActivity.messageHandler.sendEmptyMessage(6);
            }
        }
    }
}
