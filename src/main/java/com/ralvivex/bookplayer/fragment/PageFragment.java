/*
 * Builds one book page: Factory packs the page's arguments, and onViewCreated creates a
 * SoundController, hands the director a PlayerContext for this page, reads the page file and lets
 * WidgetParser fill the fragment's maps, then builds the views from the widget tree and attaches
 * the director's touch listener. The director and the touch listener get the same map objects the
 * fragment holds, so all three share the page's views, items, events and pending ids. setDirector
 * has to be called before the view is created, or the page gets no data source and no touch
 * handling. Visibility changes start the page through PageVisibleRunnable or stop it through
 * stopPage, and EventBus messages deliver delayed events.
 */
package com.ralvivex.bookplayer.fragment;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetro.common.baseclass.PointF3D;
import com.jalmetro.common.baseclass.Size;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.log.AppLog;
import com.ralvivex.bookplayer.R;
import com.ralvivex.bookplayer.b.PlayerContext;
import com.ralvivex.bookplayer.b.a.AnimationMessage;
import com.ralvivex.bookplayer.control.PageDirector;
import com.ralvivex.bookplayer.control.PermissionManger;
import com.ralvivex.bookplayer.control.SoundController;
import com.ralvivex.bookplayer.control.WidgetParser;
import com.ralvivex.bookplayer.model.client.BookItem;
import com.ralvivex.bookplayer.model.client.BoundsData;
import com.ralvivex.bookplayer.model.client.ClientEvent;
import com.ralvivex.bookplayer.model.client.NamedItem;
import com.ralvivex.bookplayer.model.client.WidgetValue;
import com.ralvivex.bookplayer.widget.PopView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * One page of an animated book. Its data (the page file, named by the page id, in the book's
 * folder) gives the widget tree, the items, the action groups, the events and the touch areas;
 * the widgets are laid out scaled to the screen, a touch on an area fires its events, and when
 * the page comes into view its start events play (PageVisibleRunnable).
 */
public class PageFragment extends BaseFragment {

    /** Makes the pages (the adapter's way to create one). */
    public static final Factory factory = new Factory();

    /**
     * Every value goes into the fragment's argument Bundle, so the framework can rebuild the page
     * after recreation; the director set through setDirector is not kept there.
     */
    public static class Factory {
        public PageFragment create(String bookPath, int pageId, int bookId, int screenWidth, int screenHeight,
                                   float scaleX, float scaleY, int position, PermissionManger permissions, String playerName) {
            PageFragment fragment = new PageFragment();
            Bundle args = new Bundle();
            args.putString("bookPath", bookPath);
            args.putInt("pageId", pageId);
            args.putInt("bookId", bookId);
            args.putInt("screenWidth", screenWidth);
            args.putInt("screenHeight", screenHeight);
            args.putFloat("scaleX", scaleX);
            args.putFloat("scaleY", scaleY);
            args.putInt("position", position);
            // onViewCreated uses a new PermissionManger when this argument is absent.
            args.putParcelable("permissions", permissions);
            args.putString("playerName", playerName);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Without a director, the page has no data source, takes no touches and plays no delayed
     * events.
     */
    private PageDirector director;
    private SoundController soundController;
    private final HashMap<String, View> frameMap = new HashMap<>();
    private final HashMap<String, NamedItem> soundMap = new HashMap<>();
    private final HashMap<String, ArrayList<BookItem>> imageMap = new HashMap<>();
    private final ArrayList<String> pageNames = new ArrayList<>();
    private final HashMap<String, ClientEvent> captionMap = new HashMap<>();
    /**
     * The parser fills this with touch areas in lists under its own keys; onViewCreated flattens
     * them into one hotspot list.
     */
    private final HashMap<String, ArrayList<BoundsData>> linkers = new HashMap<>();
    private final LinkedList<PopView> skipEvents = new LinkedList<>();
    private final ArrayList<Long> triggers = new ArrayList<>();

    public void setDirector(PageDirector director) {
        this.director = director;
    }

    public PageDirector getDirector() {
        return director;
    }

    public SoundController getSoundController() {
        return soundController;
    }

    /** The page's start events. */
    public ArrayList<String> getPageNames() {
        return pageNames;
    }

    /** The page's views by widget name. */
    public HashMap<String, View> getFrameMap() {
        return frameMap;
    }

    /** The page's items (assets and nodes) by name. */
    public HashMap<String, NamedItem> getSoundMap() {
        return soundMap;
    }

    /** The page's action groups. */
    public HashMap<String, ArrayList<BookItem>> getImageMap() {
        return imageMap;
    }

    /** The page's events by name. */
    public HashMap<String, ClientEvent> getCaptionMap() {
        return captionMap;
    }

    /** The words popped up on the page. */
    public LinkedList<PopView> getSkipEvents() {
        return skipEvents;
    }

    /** The delayed events still to come (their ids). */
    public ArrayList<Long> getTriggers() {
        return triggers;
    }

    public String getPlayerName() {
        // Missing arguments or a missing key give an empty string.
        return getArguments() == null ? "" : getArguments().getString("playerName", "");
    }

    private String bookPath() {
        return getArguments() == null ? "" : getArguments().getString("bookPath", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container starts empty; the widget tree is added in onViewCreated.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // When no arguments are set, an empty Bundle is used, so the reads below get their
        // defaults: page id 0 and scale 1.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        PermissionManger permissions = args.getParcelable("permissions");
        // The controller gets the book folder as its path, and the director's data source shares
        // it, so sounds played for this page use this controller.
        soundController = new SoundController(permissions != null ? permissions : new PermissionManger());
        soundController.setPath(bookPath());
        if (director != null) {
            director.setDataSource(new PlayerContext(view.getContext(), bookPath(), soundController));
        }
        // The page file, named by the page id, is read from the book folder; the parser fills the
        // maps and lists from it, and when it returns no root widget nothing is laid out.
        String json = FileStore.read(bookPath(), String.valueOf(args.getInt("pageId")));
        WidgetValue root = new WidgetParser().parseWidgets(json, soundMap, imageMap, pageNames, captionMap, linkers);
        if (root != null) {
            addWidget((FrameLayout) view, root, args.getFloat("scaleX", 1f), args.getFloat("scaleY", 1f));
        }
        ArrayList<BoundsData> hotspots = new ArrayList<>();
        // Areas from every list are tested together by one touch listener.
        for (ArrayList<BoundsData> list : linkers.values()) {
            hotspots.addAll(list);
        }
        // A page without touch areas or without a director takes no touches.
        if (director != null && !hotspots.isEmpty()) {
            // The maps are passed by reference, so the listener sees later changes to them,
            // including the clearing of frameMap in onDestroyView.
            view.setOnTouchListener(director.touchListener(hotspots, frameMap, soundMap, imageMap, captionMap, skipEvents, triggers));
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /** Adds a widget and its children, scaled to the screen. */
    private void addWidget(FrameLayout parent, WidgetValue widget, float scaleX, float scaleY) {
        View view;
        // Only a widget whose value is "Layout" becomes a container; every other widget becomes an
        // image, and its children are never added because of the FrameLayout check below.
        if ("Layout".equals(widget.getValue())) {
            view = new FrameLayout(parent.getContext());
        } else {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            if (!TextUtils.isEmpty(widget.getSource())) {
                File file = new File(bookPath(), widget.getSource());
                // A missing file, or one that Drawable cannot decode, leaves the image empty and
                // sets no viewPic tag.
                Drawable drawable = file.exists() ? Drawable.createFromPath(file.getAbsolutePath()) : null;
                if (drawable != null) {
                    image.setImageDrawable(drawable);
                    image.setTag(R.id.viewPic, drawable);
                }
            }
            view = image;
        }
        Size size = widget.getSize();
        // Sizes are design units scaled per axis; for example, a width of 375 at scaleX 1.44 gives
        // 540 px. A missing or non-positive size fills the parent.
        int width = size != null && size.getWidth() > 0 ? (int) (size.getWidth() * scaleX) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = size != null && size.getHeight() > 0 ? (int) (size.getHeight() * scaleY) : ViewGroup.LayoutParams.MATCH_PARENT;
        parent.addView(view, new FrameLayout.LayoutParams(width, height));
        PointF3D position = widget.getPosition();
        if (position != null) {
            // The position is scaled the same way and the scaled point is kept under
            // R.id.viewPosition; the position's order is set as the view's z.
            PointF at = new PointF(position.x * scaleX, position.y * scaleY);
            view.setX(at.x);
            view.setY(at.y);
            view.setZ(position.getOrder());
            view.setTag(R.id.viewPosition, at);
        }
        view.setTag(R.id.viewName, widget.getName());
        view.setVisibility(widget.isVisible() ? View.VISIBLE : View.INVISIBLE);
        // A repeated widget name overwrites the earlier entry, so only the last view with that
        // name is reachable by name.
        frameMap.put(widget.getName(), view);
        if (widget.getChildren() != null && view instanceof FrameLayout) {
            for (WidgetValue child : widget.getChildren()) {
                if (child != null) {
                    addWidget((FrameLayout) view, child, scaleX, scaleY);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is recorded even before the view is ready; starting or stopping the page
        // happens only once the view exists.
        userVisible = isVisibleToUser;
        if (!viewReady || getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            // Posting runs the start events after the current message on the view's thread rather
            // than inside this call.
            getView().post(new PageVisibleRunnable(this));
        } else {
            stopPage();
        }
    }

    /** A delayed event of this page is due: it plays unless it was called off. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationMessage(AnimationMessage message) {
        // A message whose id is not pending (never scheduled, already played, or called off by
        // stopPage) is ignored; removing the id first means each stored id plays at most once.
        if (!triggers.remove(message.getEventName())) {
            return;
        }
        if (director != null) {
            // Delayed events play with a null touch point.
            director.playEvent(message.getEvent(), null, frameMap, soundMap, imageMap, skipEvents);
        }
    }

    /** The page leaves the screen: its delayed events are called off and its views reset. */
    private void stopPage() {
        // Clearing the pending ids makes every delayed message that arrives later for this page be
        // ignored.
        triggers.clear();
        // The loop iterates over a copy, so it is unaffected if finishing a pop changes the list.
        for (PopView pop : new ArrayList<>(skipEvents)) {
            pop.finishAnimation();
        }
        skipEvents.clear();
        if (director != null) {
            director.resetViews(frameMap);
        }
        // After this, the page gets no delayed-event messages until it is registered again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The page stops first, so pending events and pops end before the views are dropped; the
        // other maps keep their contents.
        stopPage();
        frameMap.clear();
        super.onDestroyView();
    }

    @Override
    public String toString() {
        // Each toString call also logs the page id, or -1 when there are no arguments.
        AppLog.logDebug("PageFragment", "page " + (getArguments() == null ? -1 : getArguments().getInt("pageId")));
        return super.toString();
    }
}
