/*
 * Builds the emoji grid in code from a static Emoji cache that all instances share. getEmojis
 * fills the cache on first use. It lists assets/emoji, decodes each file to a bitmap and names the
 * emoji after the file name. onCreateView uses that cached list as the grid's data and passes the
 * tapped Emoji to the listener set by setListener.
 */
package com.ralvivex.main.chat;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat's face (emoji) panel: the pictures under assets/emoji, one per "[name]"; a tap hands
 * the emoji to the listener.
 */
public class FaceFragment extends BaseFragment {

    public interface OnEmojiClickListener {
        void onEmojiClick(Emoji emoji);
    }

    /**
     * Static, so the bitmaps are decoded once per process and shared by every fragment.
     */
    private static final List<Emoji> emojis = new ArrayList<>();
    private OnEmojiClickListener listener;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    /** The emojis of assets/emoji (loaded once). */
    public static synchronized List<Emoji> getEmojis(Context context) {
        // Loading runs only while the cache is empty, so an empty emoji folder makes every call
        // list the assets again. synchronized keeps two threads from loading at the same time.
        if (emojis.isEmpty()) {
            try {
                String[] names = context.getAssets().list("emoji");
                if (names != null) {
                    for (String name : names) {
                        try (InputStream in = context.getAssets().open("emoji/" + name)) {
                            Emoji emoji = new Emoji();
                            emoji.setIcon(BitmapFactory.decodeStream(in));
                            // For example, "smile.png" gives the desc "smile" and the filter
                            // "[smile]". A name with no dot is used whole.
                            String face = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
                            emoji.setDesc(face);
                            emoji.setFilter("[" + face + "]");
                            emojis.add(emoji);
                        }
                    }
                }
            } catch (Exception e) {
                // An error stops the loop, and the emojis added before it stay. Because the cache
                // is then not empty, later calls do not retry.
                e.printStackTrace();
            }
        }
        return emojis;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<Emoji> list = getEmojis(inflater.getContext());
        GridView grid = new GridView(inflater.getContext());
        // Seven emojis per row.
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled ImageView is reused when the grid offers one.
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                view.setImageBitmap(list.get(position).getIcon());
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.onEmojiClick(list.get(position));
                }
            }
        });
        return grid;
    }
}
