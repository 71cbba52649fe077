/*
 * Binds one works-wall video row and handles its taps. bind() fills the texts and images, then
 * installs a fresh click listener that captures the item, the manager flag, the activity, and the
 * delete map and button taken from their weak references. In manager mode the listener edits that
 * shared map in place, then refreshes this row's tick and the button label. Outside manager mode
 * it opens the work through the activity.
 */
package com.ralvivex.main.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.m.VideoWorksWallData;
import com.ralvivex.main.utils.GlideImageUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * One video work of the works wall: cover, author, time, likes. In manager mode a tap ticks or
 * unticks the work in the delete list (keyed by work id) and the delete button shows the count;
 * otherwise a tap opens the work. An item without an id is an empty placeholder and does nothing.
 */
public class VideoWorkViewHolder extends RecyclerView.ViewHolder {

    private final ImageView cover;
    private final ImageView head;
    private final TextView name;
    private final TextView love;
    private final TextView time;
    private final ImageView select;

    public VideoWorkViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.cover_vw);
        head = itemView.findViewById(R.id.head_vw);
        name = itemView.findViewById(R.id.name_vw);
        love = itemView.findViewById(R.id.love_vw);
        time = itemView.findViewById(R.id.time_vw);
        select = itemView.findViewById(R.id.select_vw);
    }

    public static VideoWorkViewHolder create(Context context) {
        // Inflated without a parent, the root gets no layout params from the XML, so the
        // full-width, content-height params are set next.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_work, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new VideoWorkViewHolder(view);
    }

    public void bind(final VideoWorksWallData data, final boolean manager, final WeakReference<TextView> delButton,
                     final WeakReference<HashMap<Integer, VideoWorksWallData>> delList, final Activity activity) {
        // Nulls become empty text, so a recycled row never keeps the previous work's name or time.
        name.setText(data.getUserName() == null ? "" : data.getUserName());
        time.setText(data.getTimeStr() == null ? "" : data.getTimeStr());
        // Id 0 marks the empty placeholder, which shows no like count.
        love.setText(data.getId() == 0 ? "" : String.valueOf(data.getLoveCount()));
        if (!TextUtils.isEmpty(data.getCoverUrl())) {
            GlideImageUtils.loadCoverWithDefault(data.getCoverUrl(), cover);
        } else {
            // Clearing the image stops a recycled row from showing the previous work's cover.
            cover.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(data.getHeaderUrl())) {
            GlideImageUtils.loadCoverWithDefault(data.getHeaderUrl(), head);
        } else {
            head.setImageResource(R.drawable.ic_default_avatar);
        }
        // The map is resolved once per bind and the listener keeps this strong reference; if the
        // weak reference is already cleared, the row shows unticked and every tap in manager mode
        // does nothing.
        final HashMap<Integer, VideoWorksWallData> selected = delList == null ? null : delList.get();
        updateSelect(manager, selected != null && selected.containsKey(data.getId()));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getId() == 0) {
                    return;
                }
                if (manager) {
                    if (selected == null) {
                        return;
                    }
                    if (selected.containsKey(data.getId())) {
                        selected.remove(data.getId());
                    } else {
                        // The work itself is stored as the value, keyed by its id; tapping again
                        // removes it, so each id appears at most once.
                        selected.put(data.getId(), data);
                    }
                    updateSelect(true, selected.containsKey(data.getId()));
                    TextView button = delButton == null ? null : delButton.get();
                    if (button != null) {
                        // The label follows the map size: with 3 works selected it reads 删除(3),
                        // and with none the count is dropped.
                        button.setText(selected.isEmpty() ? "删除" : "删除(" + selected.size() + ")");
                    }
                } else if (activity != null && !activity.isFinishing()) {
                    Route.ToCourseWorksWallDetailActivity(activity, data);
                }
            }
        });
    }

    private void updateSelect(boolean manager, boolean checked) {
        select.setVisibility(manager ? View.VISIBLE : View.GONE);
        // Resource 0 removes the image, so an unticked work shows an empty mark.
        select.setImageResource(checked ? R.drawable.ic_finish : 0);
    }

    /** The row left the screen: drop the images it holds. */
    public void onDetached() {
        // Only the cover is released; the avatar stays until the next bind sets it.
        cover.setImageDrawable(null);
    }
}
