/*
 * Runs one event against a page's maps: views by node name, items by name, and action groups by
 * name. play looks up the event's action group, sorts a copy of it, resolves each step to an item
 * by name and dispatches on the item's type. Each step runs in its own try, so a step that throws
 * is logged and the later steps still play. The side effects left for the page are the AnimatorSet
 * stored under the view's animator tag and each popped text view appended to popViews.
 */
package com.ralvivex.bookplayer.control;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.jalmetro.common.log.AppLog;
import com.ralvivex.bookplayer.R;
import com.ralvivex.bookplayer.b.PlayerContext;
import com.ralvivex.bookplayer.b.PointHolder;
import com.ralvivex.bookplayer.model.client.BookItem;
import com.ralvivex.bookplayer.model.client.ClientEvent;
import com.ralvivex.bookplayer.model.client.NamedItem;
import com.ralvivex.bookplayer.model.client.asset.ImageAsset;
import com.ralvivex.bookplayer.model.client.asset.SoundAsset;
import com.ralvivex.bookplayer.model.client.asset.TextAsset;
import com.ralvivex.bookplayer.model.client.caption.GroupNode;
import com.ralvivex.bookplayer.model.client.caption.ShapeNode;
import com.ralvivex.bookplayer.widget.PopView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Plays an event of the animated page: the steps of its action group in order, on the event's
 * target view. A sound asset plays its file (track 1, effects), an image asset animates the view
 * from its start to its end value (alpha in percent, moved to its position), a shape node shows or
 * hides the view, and a text asset or group node pops its text up where the page was touched.
 */
final class EventPlayer {
    private EventPlayer() {
    }

    static void play(PageDirector director, ClientEvent event, PointHolder point,
                     HashMap<String, View> views, HashMap<String, NamedItem> widgetMap,
                     HashMap<String, ArrayList<BookItem>> actionMap, LinkedList<PopView> popViews) {
        ArrayList<BookItem> steps = actionMap.get(event.getActionGroupName());
        // A missing or empty action group plays nothing.
        if (steps == null || steps.isEmpty()) {
            return;
        }
        // The sort runs on a copy, so the page's stored action group keeps its own order;
        // ItemOrderComparator decides the play order.
        ArrayList<BookItem> ordered = new ArrayList<>(steps);
        Collections.sort(ordered, new ItemOrderComparator());
        // The target is null when no view has the event's node name; sound steps still play, while
        // every step that needs the view does nothing.
        View target = views.get(event.getNodeName());
        for (BookItem step : ordered) {
            NamedItem item = widgetMap.get(step.getName());
            // A step that names no known item is skipped.
            if (item == null) {
                continue;
            }
            try {
                if (item instanceof SoundAsset) {
                    // A negative repeat count is clamped to 0.
                    playSound(director, (SoundAsset) item, Math.max(0, event.getRepeat()));
                } else if (item instanceof ImageAsset) {
                    animate(target, (ImageAsset) item);
                } else if (item instanceof ShapeNode) {
                    if (target != null) {
                        target.setVisibility(((ShapeNode) item).isEnabled() ? View.VISIBLE : View.INVISIBLE);
                    }
                } else if (item instanceof TextAsset || item instanceof GroupNode) {
                    // A group node pops its own text, while a text asset pops its name.
                    String text = item instanceof GroupNode ? ((GroupNode) item).getText() : item.getName();
                    popText(target, text, point, popViews);
                }
            } catch (Exception e) {
                AppLog.logException("EventPlayer", e.toString(), e);
            }
        }
    }

    private static void playSound(PageDirector director, SoundAsset sound, int repeat) {
        PlayerContext context = director.getDataSource();
        // Without a data source or a controller, the sound is skipped.
        if (context == null || context.getController() == null) {
            return;
        }
        // The sound file is the book folder's path joined with the asset's name.
        String file = context.getPath() + "/" + sound.getName();
        context.getController().play(context.getContext(), 1, file, sound.getName(), 1f, 1f, 0, repeat, 1, 0, null, null);
    }

    private static void animate(final View view, ImageAsset asset) {
        if (view == null) {
            return;
        }
        ArrayList<android.animation.Animator> parts = new ArrayList<>();
        // Start and end values are percents; for example, 20 to 100 animates alpha from 0.2 to
        // 1.0.
        parts.add(ObjectAnimator.ofFloat(view, "alpha", asset.getStartValue() / 100f, asset.getEndValue() / 100f));
        PointF position = asset.getPosition();
        if (position != null) {
            // The view moves from its current x and y to the asset's position, in the same
            // coordinates View.setX and View.setY use.
            parts.add(ObjectAnimator.ofFloat(view, "x", view.getX(), position.x));
            parts.add(ObjectAnimator.ofFloat(view, "y", view.getY(), position.y));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(parts);
        // A negative delay or duration is clamped to 0; a duration of 0 takes the view straight to
        // its end values.
        set.setStartDelay(Math.max(0, asset.getDelay()));
        set.setDuration(Math.max(0, asset.getDuration()));
        // The set is stored on the view under R.id.animator and replaces any set stored there
        // before.
        view.setTag(R.id.animator, set);
        set.start();
    }

    private static void popText(View target, String text, PointHolder point, LinkedList<PopView> popViews) {
        // A missing target or a null or empty text pops nothing.
        if (target == null || text == null || text.isEmpty()) {
            return;
        }
        View root = target.getRootView();
        // The pop view goes into the root of the target's view hierarchy; if that root is not a
        // ViewGroup, nothing is shown.
        if (!(root instanceof ViewGroup)) {
            return;
        }
        PopView pop = new PopView(target.getContext());
        ((ViewGroup) root).addView(pop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The text pops at the touch point when there is one, and otherwise at the target's own x
        // and y.
        PointF at = point != null && point.getPoint() != null ? point.getPoint() : new PointF(target.getX(), target.getY());
        pop.pop(text, at.x, at.y);
        // Each pop is recorded, so the page can finish and clear them when it stops.
        if (popViews != null) {
            popViews.add(pop);
        }
    }
}
