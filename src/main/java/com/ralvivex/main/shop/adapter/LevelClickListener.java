package com.ralvivex.main.shop.adapter;

import android.view.View;

import com.ralvivex.main.shop.widget.LevelButton;

/**
 * A tap on a level button: that level becomes the selected one.
 */
class LevelClickListener implements View.OnClickListener {
    private final LevelAdapter adapter;

    LevelClickListener(LevelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof LevelButton) {
            adapter.selectedLevel = ((LevelButton) v).getLevel();
            adapter.notifyDataSetChanged();
        }
    }
}
