/*
 * Lists pages of historical TaskModel rows with no footer: loadData replaces the rows and addData
 * appends the next page with a range insert. Each row whose delete status is 200 gets a
 * confirm-then-remove delete flow. The row leaves the list before ApiClient.deleteTask runs,
 * beifen holds the model until the reply, and a failure puts it back in task-id order. Requests
 * are collected in calls and cancelled when the adapter is detached, and isDestory then stops
 * callbacks from changing the list.
 */
package com.ralvivex.main.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.graphql.UpdateGroupTaskMutation;

import com.apollographql.apollo.ApolloCall;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ApolloSubscriber;
import com.ralvivex.main.m.TaskModel;
import com.ralvivex.main.viewholder.TaskItemViewHolder;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.log.AppLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class TaskHistoricalAdapter extends RecyclerView.Adapter<TaskItemViewHolder> {
    private ArrayList<TaskModel> list = new ArrayList<>();
    private HashMap<Integer, TaskModel> beifen = new HashMap<>();

    @Override
    public int getItemCount() {
        // There is no footer here, so the count equals the number of tasks.
        return list.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Set so callbacks that arrive after detach skip their list changes.
        isDestory = true;
        for (ApolloCall call : calls) {
            call.cancel();
        }
        calls.clear();
    }

    /**
     * A null list is ignored; otherwise the passed reference itself becomes the adapter's list and
     * the whole view is redrawn.
     */
    public void loadData(ArrayList<TaskModel> list) {
        if (list != null) {
            this.list.clear();
            this.list = list;
            this.notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<TaskModel> list) {
        if (list != null) {
            // The old size is the first inserted position: with 20 rows and 10 new ones, positions
            // 20 to 29 are announced as inserted.
            int last = this.list.size();
            this.list.addAll(list);
            this.notifyItemRangeInserted(last, list.size());
        }
    }

    @NonNull
    @Override
    public TaskItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the content code 1000, and the plain View fallback keeps the @NonNull
        // return if create gives null.
        TaskItemViewHolder taskItemViewHolder = TaskItemViewHolder.create(parent.getContext(), 1000);
        if (taskItemViewHolder != null) {
            return taskItemViewHolder;
        } else {
            return new TaskItemViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TaskItemViewHolder holder, int position) {
        holder.bind(list.get(position));
        bindDeleteButtonListener(holder, position);
    }

    private boolean isDestory = false;
    private ArrayList<ApolloCall> calls = new ArrayList<>();

    /**
     * Status 200 shows the delete button with its confirm dialog and 201 and 202 hide it; other
     * values leave the recycled view's previous state.
     */
    private void bindDeleteButtonListener(TaskItemViewHolder holder, int position) {
        final TaskModel model = list.get(position);
        int deleStatus = model.getDelete();
        ImageView deleteView = holder.itemView.findViewById(R.id.delete163);
        final int taskId = model.getTaskId();
        switch (deleStatus) {
            case 200://可以删除
                deleteView.setVisibility(View.VISIBLE);
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is built on each click; close and cancel only dismiss it,
                        // and outside touches are ignored.
                        final Dialog dialog = new android.app.Dialog(v.getContext());
                        View dialogView = View.inflate(v.getContext(), R.layout.dialog_close_publish, null);
                        TextView hint = dialogView.findViewById(R.id.tv_hint);
                        hint.setText("删除任务");
                        TextView message = dialogView.findViewById(R.id.content209);
                        message.setText("确定要删除该任务吗？");
                        View closeDialog = dialogView.findViewById(R.id.iv_close);
                        closeDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView cancel = dialogView.findViewById(R.id.left136);
                        cancel.setText("取消");
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView delete = dialogView.findViewById(R.id.right136);
                        delete.setText("删除");
                        delete.setTextColor(Color.RED);
                        delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Looked up at click time because earlier deletes can shift the
                                // row from its bound position; -1 skips the removal.
                                int index = list.indexOf(model);
                                if (index >= 0) {
                                    list.remove(index);
                                    notifyItemRemoved(index);
                                }
                                // Stored by task id before the request so onFail can restore it;
                                // deleting the same id again overwrites the entry.
                                beifen.put(taskId, model);
                                ApolloCall call = ApiClient.deleteTask(taskId, new ApolloSubscriber<UpdateGroupTaskMutation.Data>() {
                                    @Override
                                    public void onFail(Exception e) {
                                        Toast.makeText(BuglyAppLike.getAppContext(), "任务(" + taskId + ") " + "删除失败", Toast.LENGTH_SHORT).show();
                                        // After detach the toast still shows, but the list is left
                                        // untouched.
                                        if (isDestory) {
                                            return;
                                        }
                                        TaskModel taskModel = beifen.get(taskId);
                                        if (taskModel != null) {
                                            list.add(taskModel);
                                            // Sorting ascending by task id decides where the
                                            // restored row lands, so the whole set is redrawn; for
                                            // example, ids 4 and 9 with 6 restored give 4, 6, 9.
                                            Collections.sort(list, new Comparator<TaskModel>() {
                                                @Override
                                                public int compare(TaskModel o1, TaskModel o2) {
                                                    return o1.getTaskId() - o2.getTaskId();
                                                }
                                            });
                                            notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void OnSuccess(UpdateGroupTaskMutation.Data data) {
                                        AppLog.logDebug("showNet", "任务(" + taskId + ")" + "删除成功 " + data.toString());
                                        if (isDestory) {
                                            return;
                                        }
                                        // Success needs no list change because the row was already
                                        // removed, so only the held model is dropped.
                                        beifen.remove(taskId);
                                    }
                                });
                                // Tracked so onDetachedFromRecyclerView can cancel it.
                                calls.add(call);
                                dialog.dismiss();
                            }
                        });
                        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                });
                break;
            case 201:
            case 202:
                deleteView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
