/*
 * Drives a RecyclerView wall of video works that starts with three blank placeholder items, which
 * loadData3Item restores. loadData swaps in or appends real items by way of a single-thread pool
 * and the UI thread. loadItem and removeItem match entries by id, trying each item's stored
 * position first. onBindViewHolder writes the current index into every data object it binds, which
 * is what makes those first guesses usually hit. The manager flag, delete button and selection map
 * are handed to every holder on bind; the button, map and activity are held only weakly.
 */
package com.ralvivex.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.m.VideoWorksWallData;
import com.ralvivex.main.viewholder.VideoWorkViewHolder;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class CourseWorksWallListAdapter extends RecyclerView.Adapter<VideoWorkViewHolder> {
    /**
     * Holds three empty placeholders until real data arrives; after a non-appending loadData it is
     * the caller's own list object, so later changes to either are shared.
     */
    private ArrayList<VideoWorksWallData> myList = new ArrayList<>();
    private WeakReference<TextView> delButton;
    private WeakReference<HashMap<Integer, VideoWorksWallData>> delList;
    private WeakReference<Activity> activity;
    /**
     * Passed to each holder on bind; setManger rebinds every row when it changes.
     */
    private boolean manager = false;//默认不是管理状态

    public CourseWorksWallListAdapter(Activity activity) {
        this.activity = new WeakReference<>(activity);
        myList.add(new VideoWorksWallData());
        myList.add(new VideoWorksWallData());
        myList.add(new VideoWorksWallData());
    }

    /**
     * Removes everything, placeholders included, so the list shows no rows until data is loaded
     * again.
     */
    public void clearItem() {
        this.myList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    /**
     * Work runs on the single-thread pool. With hasMore, the list is appended and only the
     * inserted range is notified. Otherwise the caller's list replaces myList as-is, without a
     * copy. A null or empty list changes nothing. The change and its notification are posted to
     * the UI thread together (a layout pass between them finds the list changed unannounced), only
     * while the activity is still reachable.
     */
    public void loadData(boolean hasMore, ArrayList<VideoWorksWallData> list) {
        ThreadPools.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                if (list != null && !list.isEmpty()) {
                    if (hasMore) {
                        final int size = list.size();
                        final Activity a = activity.get();
                        if (a != null) {
                            a.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The insert position is read on the UI thread at the moment
                                    // of the change: with 10 items and 5 new ones this calls
                                    // notifyItemRangeInserted(10, 5).
                                    final int pos = myList.size();
                                    myList.addAll(new ArrayList<>(list));
                                    notifyItemRangeInserted(pos, size);
                                }
                            });
                        }
                    } else {
                        final Activity a = activity.get();
                        if (a != null) {
                            a.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    myList = list;
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    // Runs on the pool thread before the posted change has run, so the size logged
                    // is usually the size before the update; this here is the Runnable, not the
                    // adapter.
                    AppLog.logDebug("show", this + " 通知刷新列表(" + myList.size() + ")");
                }
            }
        });
    }

    /**
     * Resets to the same three placeholders the constructor adds.
     */
    public void loadData3Item() {
        myList.clear();
        myList.add(new VideoWorksWallData());
        myList.add(new VideoWorksWallData());
        myList.add(new VideoWorksWallData());
        notifyDataSetChanged();
    }

    public void loadItem(VideoWorksWallData data) {
        if (data == null)
            return;
        // The position stored at bind time is tried first and must lie within myList, or get
        // throws; when that slot holds another id, a linear scan by id replaces the first match,
        // and with no match nothing changes.
        int pos = data.getPosition();
        if (myList.get(pos).getId() != data.getId()) {
            for (int i = 0; i < myList.size(); i++) {
                VideoWorksWallData item = myList.get(i);
                if (item.getId() == data.getId()) {
                    myList.set(i, data);
                    this.notifyItemChanged(i);
                    AppLog.logDebug("show", "pos = " + i);
                    return;
                }
            }
        } else {
            myList.set(pos, data);
            this.notifyItemChanged(pos);
            AppLog.logDebug("show", "pos = " + pos);
        }
    }

    /**
     * A null list is ignored and items not found are skipped. Each item is tried at its stored
     * position first, with a fallback scan by id. Removing positions 2 and then 5 shows why: after
     * the first removal the item that was at 5 sits at 4, so slot 5 no longer matches and the scan
     * finds it at 4.
     */
    public void removeItem(ArrayList<VideoWorksWallData> list) {
        if (list == null) {
            return;
        }
        AppLog.logDebug("show", "删除列表("+list.size()+"): ");

        for (VideoWorksWallData it : list) {
            int pos = it.getPosition();
            AppLog.logDebug("show", "当前处理 it = " + it);
            VideoWorksWallData item = pos < myList.size() ? myList.get(pos) : null;
            if (item != null && item.getId() == it.getId()) {
                myList.remove(item);
                notifyItemRemoved(pos);
                AppLog.logDebug("show", "pos1 = " + pos);
            } else {
                for (int i = 0; i < myList.size(); i++) {
                    VideoWorksWallData item1 = myList.get(i);
                    if (item1.getId() == it.getId()) {
                        myList.remove(item1);
                        notifyItemRemoved(i);
                        AppLog.logDebug("show", "pos2 = " + i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Each argument replaces its stored reference only when non-null, so passing null keeps the
     * earlier button or map; both stay null until this is called.
     */
    public void setDetButton(TextView delButton, HashMap<Integer, VideoWorksWallData> delList) {
        if (delButton != null)
            this.delButton = new WeakReference<>(delButton);
        if (delList != null)
            this.delList = new WeakReference<>(delList);
    }


    public void setManger(boolean set) {
        AppLog.logDebug("show", this + "   setManger = " + set);
        // Rebinds only on a real change: calling setManger(true) twice refreshes the list once.
        if (this.manager != set) {
            this.manager = set;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoWorkViewHolder holder, int position) {

        AppLog.logDebug("show", this + " onBindViewHolder " + position);
        // Positions past the end of the list are left unbound. The index is written into the data
        // so loadItem and removeItem can try it first.
        if (myList.size() > position) {
            VideoWorksWallData data = myList.get(position);
            data.setPosition(position);
            AppLog.logDebug("show", this + " bind" + data);
            // activity.get() is null once the activity has been collected, and the button and map
            // wrappers are passed as they are, which is null if setDetButton was never called.
            holder.bind(data, manager, delButton, delList, activity.get());
        }
    }

    @NonNull
    @Override
    public VideoWorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppLog.logDebug("show", this + " onCreateViewHolder " + parent);
        return VideoWorkViewHolder.create(parent.getContext());
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoWorkViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Lets the holder react when its view leaves the window, after the framework's own
        // handling.
        holder.onDetached();
    }
}
