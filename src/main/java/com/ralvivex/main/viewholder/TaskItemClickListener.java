/*
 * Opens the detail page of one task when its row is tapped, passing the task's id and group id and
 * using the context of the row it was created with.
 */
package com.ralvivex.main.viewholder;

import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.m.TaskModel;

/** A tap on a class task opens the task's detail page. */
final class TaskItemClickListener implements View.OnClickListener {
    private final TaskItemViewHolder holder;
    private final TaskModel task;

    TaskItemClickListener(TaskItemViewHolder holder, TaskModel task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        Route.ToTaskDetailActivity(holder.itemView.getContext(), task.getTaskId(), task.getGroupId());
    }
}
