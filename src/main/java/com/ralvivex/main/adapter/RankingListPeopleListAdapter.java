package com.ralvivex.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.m.RankingItemModel;
import com.ralvivex.main.viewholder.RankingList_PeopleViewHolder;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RankingListPeopleListAdapter extends RecyclerView.Adapter<RankingList_PeopleViewHolder> {
    private ArrayList<RankingItemModel> myList = new ArrayList<>();
    private Activity activity;

    public RankingListPeopleListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    /**
     * Runs on the single pool thread. A null or empty list is ignored, leaving the current rows.
     */
    public void loadData(final ArrayList<RankingItemModel> list) {
        // Held weakly so the queued task does not keep the activity alive; if it is gone, no
        // refresh is posted.
        final WeakReference<Activity> actR = new WeakReference<Activity>(activity);
        ThreadPools.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                if (list != null && !list.isEmpty()) {
                    myList.clear();
                    myList.addAll(list);
                    // the first three entries are not shown in this list
                    if (!myList.isEmpty()) {
                        // Drops up to three leading entries: 1 entry leaves 0, 2 leave 0, and 5
                        // leave 2.
                        if (myList.size() == 1) {
                            myList.remove(0);
                        } else if (myList.size() == 2) {
                            myList.remove(0);
                            myList.remove(0);
                        } else {
                            myList.remove(0);
                            myList.remove(0);
                            myList.remove(0);
                        }
                    }
                    AppLog.logDebug("show",this + " 通知刷新列表(" + myList.size() + ")");
                    Activity activity = actR.get();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // notifyDataSetChanged has to run on the UI thread, so it is
                                // posted through the activity.
                                notifyDataSetChanged();
                            }
                        });
                    }

                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RankingList_PeopleViewHolder rankingList_peopleViewHolder, int i) {
        // Guards against a position past the current list size.
        if (myList.size() > i) {
            rankingList_peopleViewHolder.bind(myList.get(i));
        }
    }

    @NonNull
    @Override
    public RankingList_PeopleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RankingList_PeopleViewHolder.create(viewGroup.getContext());
    }
}
