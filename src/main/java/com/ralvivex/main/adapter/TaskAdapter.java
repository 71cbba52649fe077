/*
 * Lists a group's TaskModel rows in a RecyclerView, followed by one footer row that opens the
 * historical tasks for the stored groupChatId. Rows whose delete status is 200 get a delete
 * button. It confirms in a dialog, removes the row at once, then sends the delete through
 * ApiClient; if that fails, the model held in beifen is put back and the list is re-sorted by task
 * id. Each request is kept in calls, so detaching from the RecyclerView cancels them and sets
 * isDestory, which stops late callbacks before they touch the list.
 */
package com.ralvivex.main.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.ralvivex.main.app.Route;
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

public class TaskAdapter extends RecyclerView.Adapter<TaskItemViewHolder> {
    private ArrayList<TaskModel> list = new ArrayList<>();
    /**
     * beifen maps a task id to the model removed ahead of the server reply, so a failed delete can
     * restore it.
     */
    private HashMap<Integer, TaskModel> beifen = new HashMap<>();
    /**
     * View type codes: CONTENTITEM for task rows, ENDITEM for the footer and OUTITEM for any
     * position past the footer.
     */
    private final int CONTENTITEM = 0;
    private final int ENDITEM = 1;
    private final int OUTITEM = -1;
    private String groupChatId;

    @Override
    public int getItemCount() {
        // The extra position is the footer, so an empty list still shows one row.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three tasks, positions 0 to 2 are content and position 3 is the footer; only a
        // position above 3 would get OUTITEM.
        if (position == list.size()) {
            return ENDITEM;
        } else if (position < list.size()) {
            return CONTENTITEM;
        }
        return OUTITEM;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Set before cancelling, so any callback that still arrives returns before changing the
        // list.
        isDestory = true;
        for (ApolloCall call : calls) {
            call.cancel();
        }
        calls.clear();
    }

    /**
     * A null list keeps the current rows and an empty groupChatId keeps the stored id. Otherwise
     * the passed reference itself becomes the adapter's list and the whole view is redrawn.
     */
    public void loadData(ArrayList<TaskModel> list, String groupChatId) {
        if (list != null) {
            this.list.clear();
            this.list = list;
            this.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(groupChatId)) {
            this.groupChatId = groupChatId;
        }
    }

    @NonNull
    @Override
    public TaskItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TaskItemViewHolder taskItemViewHolder = null;
        switch (viewType) {
            case CONTENTITEM:
                taskItemViewHolder = TaskItemViewHolder.create(parent.getContext(), 1000);
                break;
            case ENDITEM:
                taskItemViewHolder = TaskItemViewHolder.create(parent.getContext(), 2000);
                break;
            case OUTITEM:
                taskItemViewHolder = null;
                break;
            default:
                break;
        }
        if (taskItemViewHolder != null) {
            return taskItemViewHolder;
        } else {
            // If no holder was built, a plain View is wrapped so the method still meets its
            // @NonNull return.
            return new TaskItemViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TaskItemViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case CONTENTITEM:
                holder.bind(list.get(position));
                bindDeleteButtonListener(holder, position);
                break;
            case ENDITEM:
                // The footer reads groupChatId when tapped, so an id set by a later loadData call
                // is the one used.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Route.ToGroupHistoricalTaskActivity(v.getContext(), groupChatId);
                    }
                });
                break;
            case OUTITEM:
                break;
            default:
                break;
        }
    }

    private boolean isDestory = false;
    private ArrayList<ApolloCall> calls = new ArrayList<>();

    /**
     * Status 200 shows the delete button and attaches the confirm dialog, and 201 and 202 hide it.
     * Any other value leaves the button's visibility and listener as the recycled view last had
     * them.
     */
    private void bindDeleteButtonListener(TaskItemViewHolder holder, int position) {
        // model and taskId are captured as finals for the click and network callbacks, so they
        // stay tied to this task after rows shift.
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
                        // A new Dialog is built from dialog_close_publish on each click; the close
                        // icon and the cancel button only dismiss it, and outside touches do
                        // nothing.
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
                                // The index is looked up again at click time because earlier
                                // removals may have moved the row from its bound position; -1
                                // means it is already gone and nothing is removed.
                                int index = list.indexOf(model);
                                if (index >= 0) {
                                    list.remove(index);
                                    notifyItemRemoved(index);
                                }
                                // Stored before the request is sent, so the failure callback can
                                // find it by task id.
                                beifen.put(taskId, model);
                                ApolloCall call = ApiClient.deleteTask(taskId, new ApolloSubscriber<UpdateGroupTaskMutation.Data>() {
                                    @Override
                                    public void onFail(Exception e) {
                                        Toast.makeText(BuglyAppLike.getAppContext(), "任务(" + taskId + ") " + "删除失败", Toast.LENGTH_SHORT).show();
                                        if (isDestory) {
                                            return;
                                        }
                                        TaskModel taskModel = beifen.get(taskId);
                                        if (taskModel != null) {
                                            list.add(taskModel);
                                            // Sorting ascending by task id decides where the
                                            // restored row lands, so the whole list is redrawn
                                            // rather than one insert; for example, ids 3 and 7
                                            // with 5 restored give 3, 5, 7.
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
                                        // Success only drops the held model, because the row was
                                        // removed before the request.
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
