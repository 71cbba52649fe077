/*
 * Adapts the chat's messages to RecyclerView rows and builds every row's views in code, without
 * layouts. notifyDataSourceChanged copies the data source's list into messageList and posts an
 * AdapterNotifyTask to the main thread. Positions are shifted by one for the header, so getItem,
 * getItemCount and getItemViewType all treat row n as messageList entry n-1. onCreateViewHolder
 * picks a holder subclass by view type. onBindViewHolder branches on that subclass to fill the row
 * and attach its tap and long-press listeners.
 */
package com.ralvivex.main.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.m.Task;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageType;
import com.ralvivex.main.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat list's rows: row 0 is the header (shown while older messages load), then one row per
 * message of its data source, mine on the right. Text shows as text, pictures as images (a tap previews them), voice
 * as a speaker that plays it, files as their name and state (a tap downloads them). A long press
 * opens the message's menu.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IChatAdapter {

    /**
     * The default set below is an empty lambda, so the field is not null unless setRefreshListener
     * is given null.
     */
    public interface RefreshListener {
        void onRefreshed();
    }

    /**
     * This view type is returned for every position that getItem maps to no message.
     */
    private static final int TYPE_HEADER = -1;

    final Context context;
    /**
     * A separate list refilled from the data source on each notifyDataSourceChanged, so the rows
     * read this copy rather than the source's own list.
     */
    final List<MessageInfo> messageList = new ArrayList<>();
    /**
     * Set when a notify task has been posted. While it is true, further changes refresh
     * messageList but post no second task.
     */
    boolean notifyPending;
    RefreshListener refreshListener = () -> {
    };
    ChatItemListener itemClickListener;
    private ChatDataSource dataSource;
    /**
     * Bound to the main looper, so the posted notify task runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ChatAdapter(Context context) {
        this.context = context;
    }

    public void setDataSource(ChatDataSource dataSource) {
        this.dataSource = dataSource;
        // Registers this adapter with the source so the source can call notifyDataSourceChanged
        // when it changes. With a null source, the refresh that follows leaves only the header.
        if (dataSource != null) {
            dataSource.setAdapter(this);
        }
        notifyDataSourceChanged();
    }

    public void setItemClickListener(ChatItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void notifyDataSourceChanged() {
        // The list is cleared before refilling, so entries removed from the source disappear here
        // too.
        messageList.clear();
        if (dataSource != null) {
            messageList.addAll(dataSource.getDataSource());
        }
        // For example, three changes made before the posted task runs post one task, not three.
        if (!notifyPending) {
            notifyPending = true;
            handler.post(new AdapterNotifyTask(this, 0, 0));
        }
    }

    /** The message of a row (row 0, the header, has none). */
    public MessageInfo getItem(int position) {
        // With three messages, positions 1 to 3 map to indexes 0 to 2. Position 0 and positions 4
        // and above give null.
        return position < 1 || position > messageList.size() ? null : messageList.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty chat still has a count of 1.
        return messageList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo message = getItem(position);
        // onCreateViewHolder switches on this value, so a message's type decides which holder its
        // row gets.
        return message == null ? TYPE_HEADER : message.getType();
    }

    /**
     * The row is vertical, with the name above a horizontal content layout. The subclasses add the
     * views that sound, image and file rows need.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final LinearLayout contentLayout;
        final TextView nameText;

        MessageViewHolder(LinearLayout row, LinearLayout contentLayout, TextView nameText) {
            super(row);
            this.row = row;
            this.contentLayout = contentLayout;
            this.nameText = nameText;
        }
    }

    static class MediaViewHolder extends MessageViewHolder {
        final ProgressBar progressView;

        MediaViewHolder(LinearLayout row, LinearLayout contentLayout, TextView nameText, ProgressBar progressView) {
            super(row, contentLayout, nameText);
            this.progressView = progressView;
        }
    }

    static class FileViewHolder extends MediaViewHolder {
        final TextView statusText;

        FileViewHolder(LinearLayout row, LinearLayout contentLayout, TextView nameText, ProgressBar progressView, TextView statusText) {
            super(row, contentLayout, nameText, progressView);
            this.statusText = statusText;
        }
    }

    static class SoundHolder extends MessageViewHolder {
        /** The speakers on screen, so that starting one voice message stops the others' animation. */
        static final List<WeakReference<ImageView>> soundViews = new ArrayList<>();
        final ImageView soundView;

        SoundHolder(LinearLayout row, LinearLayout contentLayout, TextView nameText, ImageView soundView) {
            super(row, contentLayout, nameText);
            this.soundView = soundView;
            // Each sound holder registers its speaker when created. The weak reference lets a
            // speaker that is dropped be collected even though the list is static.
            soundViews.add(new WeakReference<>(soundView));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header is a progress bar that starts hidden (GONE).
        if (viewType == TYPE_HEADER) {
            ProgressBar loading = new ProgressBar(context);
            loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loading.setVisibility(View.GONE);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the header
            // view.
            return new RecyclerView.ViewHolder(loading) {
            };
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // setPadding takes pixels.
        row.setPadding(16, 8, 16, 8);
        TextView name = new TextView(context);
        row.addView(name);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // onBindViewHolder relies on the child order fixed here: getChildAt(0) is the text view
        // for text and file rows and the image view for image rows.
        switch (viewType) {
            case MessageInfo.TYPE_SOUND: {
                ImageView sound = new ImageView(context);
                sound.setImageResource(R.drawable.anim_sound);
                content.addView(sound);
                return new SoundHolder(row, content, name, sound);
            }
            case MessageInfo.TYPE_FILE: {
                TextView status = new TextView(context);
                ProgressBar progress = new ProgressBar(context);
                progress.setVisibility(View.GONE);
                // Child 0 shows the file name, and the status text and progress bar follow it.
                content.addView(new TextView(context));
                content.addView(status);
                content.addView(progress);
                return new FileViewHolder(row, content, name, progress, status);
            }
            case MessageInfo.TYPE_IMAGE: {
                ProgressBar progress = new ProgressBar(context);
                progress.setVisibility(View.GONE);
                // The image box is 300 by 300 pixels.
                content.addView(new ImageView(context), new LinearLayout.LayoutParams(300, 300));
                content.addView(progress);
                return new MediaViewHolder(row, content, name, progress);
            }
            default:
                content.addView(new TextView(context));
                return new MessageViewHolder(row, content, name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MessageInfo message = getItem(position);
        // Header rows, and any holder that is not a MessageViewHolder, keep their views as
        // created.
        if (message == null || !(viewHolder instanceof MessageViewHolder)) {
            return;
        }
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        // Own messages align to the end and others to the start. Both the row and the name follow
        // this alignment.
        holder.row.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        holder.nameText.setText(message.getFromUser());
        holder.nameText.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        // The listener captures this position and message as they were at bind time.
        holder.contentLayout.setOnLongClickListener(new MessageLongClickListener(this, position, message));
        if (holder instanceof SoundHolder) {
            SoundHolder sound = (SoundHolder) holder;
            // The speaker is tagged with the message's url under R.id.viewEvent. The click
            // listener also gets the url and a weak reference to the speaker.
            sound.soundView.setTag(R.id.viewEvent, message.getUrl());
            holder.contentLayout.setOnClickListener(new SoundClickListener(this, new WeakReference<>(sound.soundView), message.getUrl(), message));
        } else if (holder instanceof FileViewHolder) {
            FileViewHolder file = (FileViewHolder) holder;
            // This is the first element of the IM message, or null when there is no message or it
            // has no elements. Only a TIMFileElem reaches the download branch below.
            TIMElem elem = message.getMessage() == null || message.getMessage().getElementCount() == 0 ? null : message.getMessage().getElement(0);
            ((TextView) file.contentLayout.getChildAt(0)).setText(String.valueOf(message.getExtra() == null ? "" : message.getExtra()));
            // Status 6 with a non-empty url shows the downloaded label, and a tap goes to
            // FilePathClickListener with that url. Otherwise, a file element shows the
            // not-downloaded label and gets a download listener. If neither holds, the status text
            // and click listener keep whatever the recycled holder last had.
            if (message.getStatus() == 6 && message.getUrl() != null && !message.getUrl().isEmpty()) {
                file.statusText.setText("已下载");
                file.contentLayout.setOnClickListener(new FilePathClickListener(this, message.getUrl()));
            } else if (elem instanceof TIMFileElem) {
                file.statusText.setText("未下载");
                // The download target is the app file directory from MyFileControl joined with the
                // message uuid, for example dir + "/" + uuid.
                String fileName = new com.jalmetro.common.control.MyFileControl().getFileDir().getAbsolutePath() + "/" + message.getUuid();
                file.contentLayout.setOnClickListener(new FileMessageClickListener(this, message, file, (TIMFileElem) elem, fileName, file));
            }
        } else if (holder instanceof MediaViewHolder) {
            ImageView image = (ImageView) holder.contentLayout.getChildAt(0);
            String path = message.getUrl();
            // With no local url, the path comes from the IM message's thumbnail. With neither,
            // path stays null or empty when it reaches Glide.
            if ((path == null || path.isEmpty()) && message.getMessage() != null) {
                path = ChatImageUtil.getImagePath(message, TIMImageType.Thumb);
                TIMImage thumb = ChatImageUtil.findImage(message, TIMImageType.Thumb);
                // The thumbnail is fetched only when the message has one and no file exists yet at
                // path.
                if (thumb != null && !new File(path).exists()) {
                    // the thumbnail is fetched once, then the row shows it
                    thumb.getImage(path, new TIMCallBack() {
                        // A failed fetch is ignored, and the row keeps whatever Glide loaded.
                        @Override
                        public void onError(int code, String desc) {
                        }

                        // Rebinding the row runs this method again. That bind finds the file at
                        // path, so it loads it and starts no new fetch.
                        @Override
                        public void onSuccess() {
                            notifyItemChanged(position);
                        }
                    });
                }
            }
            // Glide loads either the local url or the thumbnail path into the image.
            Glide.with(context).load(path).into(image);
            // a tap previews the picture
            holder.contentLayout.setOnClickListener(v -> {
                // The adapter's context must be an Activity, or the cast below fails. The preview
                // receives only the IM message, wrapped in a GroupMessageHolder, together with the
                // tapped image view.
                GroupManagerHelper.GroupMessageHolder picture = new GroupManagerHelper.GroupMessageHolder();
                picture.message = message.getMessage();
                Route.ToGroupPreviewImageActivity((Activity) context, picture, image);
            });
        } else if (message.getType() == MessageInfo.TYPE_CUSTOM) {
            // a published task (PublishTaskActivity): its name and description
            Task task = new Gson().fromJson(String.valueOf(message.getExtra()), Task.class);
            ((TextView) holder.contentLayout.getChildAt(0)).setText(task.getName() + "\n" + task.getInfo());
        } else {
            ((TextView) holder.contentLayout.getChildAt(0)).setText(String.valueOf(message.getExtra() == null ? "" : message.getExtra()));
        }
    }
}
