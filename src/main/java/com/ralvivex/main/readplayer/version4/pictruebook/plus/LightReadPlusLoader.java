/*
 * Loads a picture-book page's one or two read-along actions and plays them one after the other,
 * with highlight boxes. Loading reads the page's actions from the book data and checks that each
 * action's sound and image files exist. It then crops the image into one bitmap per light box,
 * with box edges given in percent. Showing plays the first action's sound beside one anchor image
 * view and uses a main-thread handler to move a shared overlay onto each box at its start time.
 * When the sound's length has elapsed, it removes the overlay and starts the second action beside
 * another anchor; the handler queue and the music player are shared by both actions and released
 * in onDestroy.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvivex.main.R;
import com.ralvivex.main.readplayer.version3.V3RoundImageView;
import com.ralvivex.main.readplayer.version4.V4DataController;
import com.ralvivex.main.readplayer.version4.bean.ActionData;
import com.ralvivex.main.readplayer.version4.bean.LightData;
import com.ralvivex.main.readplayer.version4.bean.V4PageData;
import com.ralvivex.main.readplayer.version4.pictruebook.V4ReaderDirecter;
import com.ralvivex.main.readplayer.version4.pictruebook.plusmodel.LightReadData;
import com.ralvivex.main.readplayer.version4.v4Interface.ActionCallback;
import com.jalmetro.childrenclickreader.callback.MusicReadyCallback;
import com.jalmetro.childrenclickreader.core.base.BaseMusicPlayer;
import com.jalmetro.childrenclickreader.core.plus.BasePlus;
import com.jalmetro.childrenclickreader.core.present.base.BasePresent;
import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.log.AppLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LightReadPlusLoader implements BasePlus<LightReadData> {
    private int priority;

    public LightReadPlusLoader( int priority) {
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return priority;
    }



    /**
     * Builds one Box per LightData, copying its rect as [left, right, top, bottom] and cropping
     * that area from fromBt. The index counts only boxes that were added: a LightData whose
     * conversion throws is logged and skipped, and the next one takes its index. Duration and
     * start time keep the Box defaults when the source value is null.
     */
    private ArrayList<LightReadData.Box> createLightList(ArrayList<LightData> list, Bitmap fromBt) {
        ArrayList<LightReadData.Box> result = new ArrayList<>();
        int i = 0;
        for (LightData light : list) {
            try {
                LightReadData.Box box = new LightReadData.Box();
                // Order matters here: createRect and playAction read positions 0 and 1 as the
                // horizontal edges and positions 2 and 3 as the vertical edges.
                ArrayList<Double> bBox = new ArrayList<>();
                bBox.add(light.getRect().getLeft());
                bBox.add(light.getRect().getRight());
                bBox.add(light.getRect().getTop());
                bBox.add(light.getRect().getBottom());
                box.setbBox(bBox);
                box.setBitmap(createRect(fromBt, bBox));
                if(light.getDuration() != null) {
                    box.setDuration(light.getDuration());
                }
                box.setIndex(i);
                if(light.getStartTime() != null) {
                    box.setStartTime(light.getStartTime());
                }
                box.setText(light.getWordName());
                i++;
                result.add(box);
            } catch (Exception e) {
                AppLog.logError("201912211900", e.toString());
            }
        }
        // The full decoded image is released once every box has been cropped from it, even when
        // the list was empty, so the caller must not use fromBt afterwards.
        if (fromBt != null)
            fromBt.recycle();
        return result;
    }

    /**
     * Crops the area given in percent from fromBt, with x measured from the left edge and y
     * measured upward from the bottom edge. Returns null for a null bitmap, a list that does not
     * hold exactly four values, a zero-size bitmap, a box that reaches the right or bottom edge,
     * or any exception from cropping, which is logged.
     */
    private Bitmap createRect(Bitmap fromBt, ArrayList<Double> list) {
        Bitmap toBt = null;
        if (null == fromBt)
            return toBt;

        if (null == list || list.size() != 4)
            return toBt;
        try {
            int mWidth = fromBt.getWidth();
            int mHeight = fromBt.getHeight();
            if (0 == mWidth || 0 == mHeight)
                return toBt;

            // Min and max let each pair be given in either order. Example on a 200×100 bitmap with
            // [10, 50, 80, 20]: left 20, right 100, top 100 - 80 = 20, bottom 100 - 20 = 80, so
            // the crop is x 20, y 20, width 80, height 60.
            double rect_left = Math.min(list.get(0), list.get(1)) * mWidth / 100;
            double rect_right = Math.max(list.get(0), list.get(1)) * mWidth / 100;
            double rect_top = mHeight - Math.max(list.get(2), list.get(3)) * mHeight / 100;
            double rect_bottom = mHeight - Math.min(list.get(2), list.get(3)) * mHeight / 100;
            // A right edge at 100% or a lower vertical value at 0% makes the edge equal to the
            // bitmap size, so such boxes are rejected here and get no bitmap.
            if(rect_right >= (double)mWidth) {
                return toBt;
            }
            if(rect_bottom >= (double)mHeight) {
                return toBt;
            }
            // Fractional pixel values are truncated toward zero by intValue before cropping.
            toBt = Bitmap.createBitmap(fromBt, Double.valueOf(rect_left).intValue(), Double.valueOf(rect_top).intValue(), Double.valueOf(rect_right - rect_left).intValue(), Double.valueOf(rect_bottom - rect_top).intValue());
        } catch (Exception e) {
            AppLog.logError("201912211800", e.toString());
        }
        return toBt;
    }

    /**
     * Runs on the main looper so the scheduled Runnables can change views. Only messages with what
     * 300 are run, and onDestroy cancels all of them by that same code.
     */
    private Handler myHandler = new Handler(Looper.getMainLooper(),new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what == 300) {
                ((Runnable)msg.obj).run();
            }
            return true;
        }
    });


    /**
     * Plays one action's sound and shows its light boxes over the view whose id is postoptoppost.
     * A null action ends at once with an empty message, so the caller's chain moves on. A missing
     * root, presenter, anchor view or sound file reports fail instead. Begin is reported after
     * playback starts, and end is reported only when the timer set to the sound's duration fires,
     * not from the player's completion.
     */
    private void playAction(LightReadData.Action action, WeakReference<ConstraintLayout> weakroot, WeakReference<BasePresent> weakdirector, int postoptoppost, ActionCallback callback) {
        if(action == null) {
            if(callback != null) {
                callback.end("");
            }
            return;
        }
        ConstraintLayout root = weakroot.get();
        BasePresent present = weakdirector.get();
        if(root != null && present != null) {
            ImageView canvasView = root.findViewById(postoptoppost);
            if(canvasView != null) {

                // The anchor must carry its displayed width and height as Double tags. Box
                // positions below are scaled from these values, not from the bitmap size.
                final double width = (double)canvasView.getTag(R.id.childrenclickreadertag1);
                final double height = (double)canvasView.getTag(R.id.childrenclickreadertag2);

                // A single overlay is looked up by a fixed id and reused while it is still
                // attached. Otherwise it is created at wrap size and pinned to the anchor's top
                // and start, so the margins set later place it inside the anchor.
                V3RoundImageView drawView = root.findViewById(R.id.childrenclickreaderviewid_LightReadPlusLoader);
                if(drawView == null) {
                    drawView = new V3RoundImageView(root.getContext());
                    drawView.setId(R.id.childrenclickreaderviewid_LightReadPlusLoader);
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,  ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topToTop = postoptoppost;
                    layoutParams.startToStart = postoptoppost;
                    drawView.setLayoutParams(layoutParams);
                    root.addView(drawView);
                }
                final WeakReference<V3RoundImageView> cardWeak = new WeakReference<>(drawView);
                final String path = action.getSoundPath();
                if(!TextUtils.isEmpty(path) && new File(path).exists()) {
                    // The presenter's player is taken once and kept in myMediaPlay, where later
                    // actions reuse it and onDestroy clears it.
                    if(myMediaPlay == null && present != null && present.getBaseMusicPlayer() != null)
                        myMediaPlay = present.getBaseMusicPlayer();
                    if(null != myMediaPlay)
                        myMediaPlay.load(root.getContext(), path, 0, new MusicReadyCallback() {
                            @Override
                            public boolean ready(MediaPlayer mp) {
                                // The prepared MediaPlayer gives its duration in milliseconds, and
                                // that value is later used as the delay before the action ends.
                                final long duration = mp.getDuration();
                                final ArrayList<LightReadData.Box> boxGroup = action.getbBox();
                                if(boxGroup != null && !boxGroup.isEmpty()) {
                                    for(final LightReadData.Box b:boxGroup) {
                                        final Bitmap bitmap = b.getBitmap();
                                        final long starttime = b.getStartTime();
                                        // Top is the larger vertical percent because vertical
                                        // values count up from the bottom, as in createRect.
                                        final double left = Math.min(b.getbBox().get(0), b.getbBox().get(1));
                                        final double right = Math.max(b.getbBox().get(0), b.getbBox().get(1));
                                        final double top = Math.max(b.getbBox().get(2), b.getbBox().get(3)) ;
                                        final double bottom = Math.min(b.getbBox().get(2), b.getbBox().get(3));

                                        // One delayed message is sent per box. After the box's
                                        // start time in milliseconds, the overlay shows the box
                                        // bitmap and is moved and resized; a box with no bitmap
                                        // still moves the overlay.
                                        Message message = Message.obtain();
                                        message.what = 300;
                                        message.obj = new Runnable() {
                                            @Override
                                            public void run() {
                                                if(cardWeak.get() != null) {
                                                    if(bitmap != null && !bitmap.isRecycled()) {
                                                        cardWeak.get().setImageBitmap(bitmap);
                                                    }
                                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)cardWeak.get().getLayoutParams();
                                                    // Example with a 400×300 anchor and a box with left
                                                    // 10, right 50, top 80, bottom 20: left margin 40,
                                                    // top margin 300 - 240 = 60, width 160, height 180.
                                                    layoutParams.setMargins(Double.valueOf(width * left / 100).intValue(), Double.valueOf(height - height * top / 100).intValue(), 0, 0);
                                                    layoutParams.width = Double.valueOf(width * (right - left) / 100).intValue();
                                                    layoutParams.height = Double.valueOf(height * (top - bottom) / 100).intValue();
                                                    cardWeak.get().setLayoutParams(layoutParams);
                                                }
                                            }
                                        };
                                        // All delays count from this callback, just before
                                        // playback starts, so box start times are relative to the
                                        // start of the sound.
                                        myHandler.sendMessageDelayed(message, starttime);
                                    }
                                }
                                mp.start();
                                if(callback != null)
                                    callback.begin(path);
                                // After the full duration, the overlay is removed from root and
                                // end is reported. Because the overlay is removed, the next action
                                // creates a fresh overlay on its own anchor.
                                Message message = Message.obtain();
                                message.what = 300;
                                message.obj = new Runnable() {
                                    @Override
                                    public void run() {
                                        if(cardWeak.get() != null && weakroot.get() != null) {
                                            weakroot.get().removeView(cardWeak.get());
                                        }
                                        if(callback != null)
                                            callback.end(path);
                                    }
                                };
                                myHandler.sendMessageDelayed(message, duration);
                                return true;
                            }

                            @Override
                            public void error(String msg) {
                                if(callback != null)
                                    callback.fail(msg);
                            }

                            // Nothing is done here because the action's end is driven by the
                            // duration timer above.
                            @Override
                            public void completion() {
                            }
                        });
                } else {
                    if(callback != null) {
                        // This covers both an empty path and a file that has gone missing since
                        // loading.
                        callback.fail(path + "不存在");
                    }
                }
            } else {
                if(callback != null) {
                    callback.fail("ImageView = null");
                }
            }
        } else {
            if(callback != null) {
                callback.fail("root == null || director == null");
            }
        }
    }

    private BaseMusicPlayer myMediaPlay;
    /**
     * Removes the overlay, then drops every pending what-300 message. This cancels highlights not
     * yet shown and the scheduled end, so no end callback and no second action follow. Finally the
     * shared player is cleared.
     */
    @Override
    public void onDestroy(BasePresent director, ConstraintLayout root) {
        if(root != null) {
            V3RoundImageView drawView = root.findViewById(R.id.childrenclickreaderviewid_LightReadPlusLoader);
            if(drawView != null) {
                root.removeView(drawView);
            }
        }
        myHandler.removeMessages(300);
        if(null != myMediaPlay)
            myMediaPlay.clear();
    }

    @Override
    public boolean isSupperPause() {
        return true;
    }

    /**
     * Lifecycle stages are returned by name: showing is tied to onResume and destroying to
     * onPause.
     */
    @Override
    public String getPageLiveOnShow() {
        return "onResume";
    }

    @Override
    public String getPageLiveOnDestroy() {
        return "onPause";
    }

    /**
     * Declares the music resource, matching the presenter's music player used in playAction.
     */
    @Override
    public String needResouce() {
        return "music";
    }

    /**
     * Reads the page's actions from the book folder dir/fileName and binds each one. Only pages
     * with exactly one or two actions produce data; any other count returns null. Either action
     * may still be null when bind rejects it, and image decoding and cropping happen here rather
     * than at show time.
     */
    @Override
    public LightReadData asynOnLoadData(BasePresent director, BaseBookData baseBookData, String currentPageID) {
        final V4PageData v4PageData = new V4DataController(baseBookData.getDir(), baseBookData.getFileName()).getPageData(currentPageID);
        final File dir = new File(baseBookData.getDir(),baseBookData.getFileName());
        if(v4PageData.getActions().size() == 1) {
            LightReadData lightReadData = new LightReadData();
            lightReadData.setAction1(bind(v4PageData.getActions().get(0),dir));
            return lightReadData;
        } else if(v4PageData.getActions().size() == 2){
            LightReadData lightReadData = new LightReadData();
            lightReadData.setAction1(bind(v4PageData.getActions().get(0),dir));
            lightReadData.setAction2(bind(v4PageData.getActions().get(1),dir));
            return lightReadData;
        } else {
            return null;
        }
    }

    /**
     * Resolves an action's audio and picture against dir and returns null when either name is
     * empty or either file is missing. Each missing file also writes "false" to the folder's state
     * file and is logged before null is returned. When the action has lights, the picture is
     * decoded in full and cropped into boxes; without lights, bBox is left unset. An exception is
     * logged, and the partly filled result is returned rather than null.
     */
    public LightReadData.Action bind(ActionData actionData, File dir) {
        LightReadData.Action result = new LightReadData.Action();
        try {
            String sound = actionData.getAudio();
            String image = actionData.getPicture();
            actionData.getText();
            actionData.getSort();
            if(TextUtils.isEmpty(sound) || TextUtils.isEmpty(image)){
                return null;
            }
            if(!TextUtils.isEmpty(sound) && !new File(dir, sound).exists()) {
                FileStore.saveValue(dir.getAbsolutePath(), new MyFileControl().getStateFileName(), "false");
                AppLog.logError("资源缺失", sound);
            }
            if(!TextUtils.isEmpty(image) && !new File(dir, image).exists()) {
                FileStore.saveValue(dir.getAbsolutePath(), new MyFileControl().getStateFileName(), "false");
                AppLog.logError("资源缺失", image);
            }
            File imagefile = new File(dir, image);
            if(imagefile.exists()) {
                result.setImage(imagefile.getAbsolutePath());
                File soundFile = new File(dir, sound);
                if(soundFile.exists()) {
                    result.setSoundPath(soundFile.getAbsolutePath());
                    if(actionData.getLights() != null && !actionData.getLights().isEmpty()) {
                        // BitmapFactory returns null for an image it cannot decode, and createRect
                        // then gives every box a null bitmap.
                        Bitmap scanBt = BitmapFactory.decodeFile(imagefile.getAbsolutePath());
                        result.setbBox(createLightList(actionData.getLights(),scanBt));
                    }
                }else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            AppLog.logError("201912211909", e.toString());
        }
        return result;
    }

    /**
     * Plays action1 on the main anchor, then plays action2 on the right-hand anchor once action1
     * ends. A null action1 ends at once, so action2 starts straight away. Begin, end and fail of
     * both actions are forwarded to the director's action and light-text callbacks when the
     * director is a V4ReaderDirecter. Data must not be null.
     */
    @Override
    public void onShow(BasePresent director, ConstraintLayout root, LightReadData data) {
        //先播放action1 后播放action2
        final WeakReference<ConstraintLayout> weakroot =  new WeakReference<>(root);
        final WeakReference<BasePresent> weakdirector =  new WeakReference<>(director);
        final LightReadData finaldata = data;
        // These logs only record which of the two actions exist for the current page.
        if(data.getAction1() != null) {
            AppLog.logDebug("show1", director.getCurrentPageID() + "action1 =" + data.getAction1().getSoundPath());
        } else {
            AppLog.logDebug("show1", director.getCurrentPageID() + "action1 空");
        }
        if(data.getAction2() != null) {
            AppLog.logDebug("show1", director.getCurrentPageID() + "action2 =" + data.getAction2().getSoundPath());
        } else {
            AppLog.logDebug("show1", director.getCurrentPageID() + "action2 空");
        }
        playAction(data.getAction1(), weakroot, weakdirector, R.id.childrenclickreaderviewid3, new ActionCallback() {
            @Override
            public void begin(String msg) {
                if(weakdirector.get() instanceof V4ReaderDirecter) {
                    ActionCallback callback = ((V4ReaderDirecter)weakdirector.get()).getActionCallback();
                    if(callback != null) {
                        callback.begin(msg);
                    }
                    ActionCallback textcallback = ((V4ReaderDirecter)weakdirector.get()).getLightTextCallback();
                    if(textcallback != null) {
                        textcallback.begin(msg);
                    }
                }
            }

            @Override
            public void end(String msg) {

                if(finaldata.getAction2() != null) {
                    AppLog.logDebug("show", director.getCurrentPageID() + "action2 =" + finaldata.getAction2().getSoundPath());
                } else {
                    AppLog.logDebug("show", director.getCurrentPageID() + "action2 空");
                }
                if(weakdirector.get() instanceof V4ReaderDirecter) {
                    // Exceptions from the forwarded callbacks are caught and logged so they cannot
                    // stop action2 from starting.
                    try {
                        ActionCallback callback = ((V4ReaderDirecter) weakdirector.get()).getActionCallback();
                        if (callback != null) {
                            callback.end(msg);
                        }
                        ActionCallback textcallback = ((V4ReaderDirecter) weakdirector.get()).getLightTextCallback();
                        if (textcallback != null) {
                            textcallback.end(msg);
                        }
                    } catch (Exception e) {
                        AppLog.logErrorWithTag("阅读器", "LightReadPlusLoader", e.toString());
                    }
                    // Action2 starts only while the director is still a V4ReaderDirecter. If it
                    // has been collected, the chain stops here.
                    playAction(finaldata.getAction2(), weakroot, weakdirector,  R.id.childrenclickreaderviewid_ClickPlayPlusLoader_ImageViewOfRight, new ActionCallback() {
                        @Override
                        public void begin(String m) {
                            if(weakdirector.get() instanceof V4ReaderDirecter) {
                                ActionCallback callback1 = ((V4ReaderDirecter)weakdirector.get()).getActionCallback();
                                if(callback1 != null) {
                                    callback1.begin(m);
                                }
                                ActionCallback textcallback1 = ((V4ReaderDirecter)weakdirector.get()).getLightTextCallback();
                                if(textcallback1 != null) {
                                    textcallback1.begin(m);
                                }
                            }
                        }

                        @Override
                        public void end(String m) {
                            // This is the end of the chain, and nothing further is played after
                            // action2.
                            if(finaldata.getAction2() != null) {
                                AppLog.logDebug("show", director.getCurrentPageID() + "action2 =" + finaldata.getAction2().getSoundPath());
                            } else {
                                AppLog.logDebug("show", director.getCurrentPageID() + "action2 空");
                            }
                            if(weakdirector.get() instanceof V4ReaderDirecter) {
                                try {
                                    ActionCallback callback1 = ((V4ReaderDirecter)weakdirector.get()).getActionCallback();
                                    if(callback1 != null) {
                                        callback1.end(m);
                                    }
                                    ActionCallback textcallback1 = ((V4ReaderDirecter)weakdirector.get()).getLightTextCallback();
                                    if(textcallback1 != null) {
                                        textcallback1.end(m);
                                    }
                                } catch (Exception e) {
                                    AppLog.logErrorWithTag("阅读器", "LightReadPlusLoader", e.toString());
                                }
                            }
                        }

                        // A failure of action2 is only forwarded to the director's callbacks.
                        @Override
                        public void fail(String msg) {
                            if(weakdirector.get() instanceof V4ReaderDirecter) {
                                ActionCallback callback1 = ((V4ReaderDirecter)weakdirector.get()).getActionCallback();
                                if(callback1 != null) {
                                    callback1.fail(msg);
                                }
                                ActionCallback textcallback1 = ((V4ReaderDirecter)weakdirector.get()).getLightTextCallback();
                                if(textcallback1 != null) {
                                    textcallback1.fail(msg);
                                }
                            }
                        }
                    });
                }
            }

            // A failure of action1 is forwarded and ends the chain, so action2 is not played.
            @Override
            public void fail(String msg) {
                if(weakdirector.get() instanceof V4ReaderDirecter) {
                    ActionCallback callback = ((V4ReaderDirecter)weakdirector.get()).getActionCallback();
                    if(callback != null) {
                        callback.fail(msg);
                    }
                    ActionCallback textcallback = ((V4ReaderDirecter)weakdirector.get()).getLightTextCallback();
                    if(textcallback != null) {
                        textcallback.fail(msg);
                    }
                }
            }
        });
    }
}
