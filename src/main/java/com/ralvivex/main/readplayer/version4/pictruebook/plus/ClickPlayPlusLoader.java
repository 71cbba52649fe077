/*
 * Turns a page's click actions into touch targets. asynOnLoadData keeps only clicks that have an
 * audio name, a rect and an existing sound file, and onShow attaches a touch listener to the left
 * and right picture views. A touch is converted to percent of the view, counted up from the
 * bottom, and matched against each word's box; on release, that word's file is played through the
 * presenter's music player. onDestroy, tied to the page's onPause, removes the listeners again.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plus;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmetro.childrenclickreader.callback.MusicReadyCallback;
import com.jalmetro.childrenclickreader.core.base.BaseMusicPlayer;
import com.jalmetro.childrenclickreader.core.plus.BasePlus;
import com.jalmetro.childrenclickreader.core.present.base.BasePresent;
import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.ralvivex.main.R;
import com.ralvivex.main.readplayer.version4.V4DataController;
import com.ralvivex.main.readplayer.version4.bean.ActionData;
import com.ralvivex.main.readplayer.version4.bean.ClickData;
import com.ralvivex.main.readplayer.version4.bean.V4PageData;
import com.ralvivex.main.readplayer.version4.pictruebook.plusmodel.ClickPlayData;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Click reading: a tap on a word's area of a page picture plays that word's sound. The areas are
 * in percent of the picture (left/right from the left edge, top/bottom from the bottom edge); the
 * first action's words lie on the left (or only) picture, the second action's on the right one.
 */
public class ClickPlayPlusLoader implements BasePlus<ClickPlayData> {
    private final int priority;

    public ClickPlayPlusLoader(int priority) {
        this.priority = priority;
    }

    @Override
    public String getPageLiveOnShow() {
        return "onResume";
    }

    @Override
    public String getPageLiveOnDestroy() {
        return "onPause";
    }

    @Override
    public ClickPlayData asynOnLoadData(BasePresent basePresent, BaseBookData baseBookData, String pageId) {
        V4PageData pageData = new V4DataController(baseBookData.getDir(), baseBookData.getFileName()).getPageData(pageId);
        // Without actions there is nothing to tap, and null makes onShow return without touching
        // the views.
        if (pageData == null || pageData.getActions() == null || pageData.getActions().isEmpty()) {
            return null;
        }
        File dir = new File(baseBookData.getDir(), baseBookData.getFileName());
        List<ActionData> actions = pageData.getActions();
        ClickPlayData data = new ClickPlayData();
        data.setAction1(bind(actions.get(0), dir));
        // Actions after the second are not read; there are only two picture views to attach them
        // to.
        if (actions.size() > 1) {
            data.setAction2(bind(actions.get(1), dir));
        }
        // Both actions drop out when none of their sound files exists; the page then counts as
        // having no click data.
        if (data.getAction1() == null && data.getAction2() == null) {
            return null;
        }
        return data;
    }

    /** The action's words whose sound file is there; null when it has none. */
    private ClickPlayData.Action bind(ActionData actionData, File dir) {
        if (actionData.getClicks() == null || actionData.getClicks().isEmpty()) {
            return null;
        }
        ArrayList<ClickPlayData.Word> words = new ArrayList<>();
        for (ClickData click : actionData.getClicks()) {
            // A click with no audio name or no rect is skipped, and the rest of the action is
            // still used.
            if (TextUtils.isEmpty(click.getAudio()) || click.getRect() == null) {
                continue;
            }
            File sound = new File(dir, click.getAudio());
            if (!sound.exists()) {
                continue;
            }
            ClickPlayData.Word word = new ClickPlayData.Word();
            word.setAudio(sound.getAbsolutePath());
            word.setText(click.getWordName());
            word.setDuration(click.getWordTime() == null ? 0 : click.getWordTime());
            // findWord reads this order (left, right, top, bottom) back by index 0 to 3.
            ArrayList<Double> bbox = new ArrayList<>();
            bbox.add(click.getRect().getLeft());
            bbox.add(click.getRect().getRight());
            bbox.add(click.getRect().getTop());
            bbox.add(click.getRect().getBottom());
            word.setBbox(bbox);
            words.add(word);
        }
        if (words.isEmpty()) {
            return null;
        }
        ClickPlayData.Action action = new ClickPlayData.Action();
        action.setPic(actionData.getPicture());
        action.setListword(words);
        return action;
    }

    @Override
    public boolean isSupperPause() {
        return false;
    }

    @Override
    public void onDestroy(BasePresent present, ConstraintLayout rootView) {
        if (rootView == null) {
            return;
        }
        // The views are looked up again by id because onShow keeps no reference to them.
        View left = rootView.findViewById(R.id.childrenclickreaderviewid3);
        if (left != null) {
            left.setOnTouchListener(null);
        }
        View right = rootView.findViewById(R.id.childrenclickreaderviewid_ClickPlayPlusLoader_ImageViewOfRight);
        if (right != null) {
            right.setOnTouchListener(null);
        }
    }

    @Override
    public void onShow(BasePresent present, ConstraintLayout rootView, ClickPlayData data) {
        if (rootView == null || data == null) {
            return;
        }
        // The listeners hold the presenter weakly, so a view that outlives it does not keep it
        // alive; play then receives null and does nothing.
        WeakReference<BasePresent> weakPresent = new WeakReference<>(present);
        listen(rootView.findViewById(R.id.childrenclickreaderviewid3), data.getAction1(), weakPresent);
        // action2 is null on single-picture pages, and listen then leaves the right view without a
        // listener.
        listen(rootView.findViewById(R.id.childrenclickreaderviewid_ClickPlayPlusLoader_ImageViewOfRight), data.getAction2(), weakPresent);
    }

    private void listen(View picture, final ClickPlayData.Action action, final WeakReference<BasePresent> weakPresent) {
        if (picture == null || action == null) {
            return;
        }
        picture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN is claimed only inside a word. Returning false elsewhere lets other
                // handlers take the touch, and this listener then gets no ACTION_UP for it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    return findWord(action, v, event) != null;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The word is looked up again on release, so a finger that slid out of a word
                // plays nothing, and one that slid onto another word plays that word.
                ClickPlayData.Word word = findWord(action, v, event);
                if (word == null) {
                    return false;
                }
                play(v, word, weakPresent.get());
                return true;
            }
        });
    }

    /** The word whose area holds the touched point, or null. */
    static ClickPlayData.Word findWord(ClickPlayData.Action action, View v, MotionEvent event) {
        // A view that has not been laid out yet has zero size; returning early avoids dividing by
        // zero.
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return null;
        }
        double x = event.getX() * 100 / v.getWidth();
        // Y is flipped because the data counts top and bottom up from the bottom edge. Example: on
        // a view 400 px tall, a touch at y 100 gives (400 - 100) * 100 / 400 = 75 percent.
        double y = (v.getHeight() - event.getY()) * 100 / v.getHeight();
        for (ClickPlayData.Word word : action.getListword()) {
            ArrayList<Double> box = word.getBbox();
            if (box == null || box.size() != 4) {
                continue;
            }
            // Using min and max makes the test work whichever value of each pair is larger; when
            // boxes overlap, the first match in list order wins.
            if (x >= Math.min(box.get(0), box.get(1)) && x <= Math.max(box.get(0), box.get(1))
                    && y >= Math.min(box.get(2), box.get(3)) && y <= Math.max(box.get(2), box.get(3))) {
                return word;
            }
        }
        return null;
    }

    private void play(View v, ClickPlayData.Word word, BasePresent present) {
        if (present == null) {
            return;
        }
        BaseMusicPlayer player = present.getBaseMusicPlayer();
        if (player == null) {
            return;
        }
        // autoPlay 0 leaves starting to ready, which starts the player and returns true.
        player.load(v.getContext(), word.getAudio(), 0, new MusicReadyCallback() {
            @Override
            public boolean ready(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                return true;
            }

            @Override
            public void error(String error) {
            }

            @Override
            public void completion() {
            }
        });
    }

    @Override
    public String needResouce() {
        return "click";
    }

    @Override
    public int getPriority() {
        return priority;
    }
}
