/*
 * Builds and binds a RecyclerView row that holds one level pill and a selection underline. create
 * inflates the row at a fixed scaled size of 204x51. setupLevelButton then styles the LevelButton
 * as selected or not, stores its level and label, and shows the underline only when the row is
 * selected. getLevelButton finds the same button again so callers can read its level.
 */
package com.ralvivex.main.shop.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import scale.ScreenScaler;
import scale.ViewSizer;

import com.ralvivex.main.R;
import com.ralvivex.main.shop.widget.LevelButton;

public class LevelViewHolder extends RecyclerView.ViewHolder {
    public LevelViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static LevelViewHolder create(Context context) {
        View view = View.inflate(context, R.layout.shop_fragment_home_level, null);
        // intValue truncates each scaled float, so a scaled width of 50.7 becomes 50 pixels.
        view.setLayoutParams(new ViewGroup.LayoutParams(Float.valueOf(ScreenScaler.Companion.scale(204)).intValue(),
                Float.valueOf(ScreenScaler.Companion.scale(51)).intValue()));
        return new LevelViewHolder(view);
    }

    public void setupLevelButton(int level, boolean initSel) {
        LevelButton textView = itemView.findViewById(R.id.text102);
        textView.setSelect(initSel);
        textView.setLevel(level);
        textView.setText("Level " + level);
        ViewSizer.setSize(textView, 168, 48);

        ImageView sel = itemView.findViewById(R.id.sel102);
        // GONE rather than INVISIBLE, so an unselected row's underline takes no layout space.
        if (initSel) {
            sel.setVisibility(View.VISIBLE);
        } else {
            sel.setVisibility(View.GONE);
        }
        ViewSizer.setSize(sel, 114, 6);
    }

    /**
     * The button is looked up on every call rather than cached in a field.
     */
    public LevelButton getLevelButton() {
        LevelButton textView = itemView.findViewById(R.id.text102);
        return textView;
    }
}
