/*
 * Loads frame-animation images with Glide, from drawable resource ids or from file paths, resized
 * to the given size. Each call creates one SparseArray that is shared by a target per frame. The
 * targets fill it as images arrive, and the one that completes it builds the AnimationDrawable and
 * calls onFramesReady. Nothing is returned, and an empty list starts no loads, so the callback
 * never fires.
 */
package com.jalmetro.common.animation;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.baseclass.Size;
import com.jalmetro.common.log.AppLog;

import java.io.File;
import java.util.ArrayList;

/**
 * * For动画
 * 本类描述: 基于Android系统的帧动画加载类，读取sd卡或drawable资源
 */

public class FrameAnimationLoader {
    /**
     * 绘制帧回调，用于处理每帧的图像。
     */
    public interface FrameLoadCallback {
        /**
         * @param frame 当前加载的帧资源
         * @param index 当前帧在动画帧序列中的位置
         * @return 需要绘制的帧图像
         */
        Drawable processFrame(Drawable frame, int index);

        /**
         * 当所有帧图像加载解析完成后回调
         * @param frameAnimation AnimationDrawable实例
         */
        void onFramesReady(AnimationDrawable frameAnimation);
    }

    /**
     * * For动画
     * 方法描述:  从drawable资源创建动画
     *
     * @param ctx        上下文
     */
    public static void loadFramesFromResources(final Context ctx, final ArrayList<Integer> resourceIds, Size size, final ArrayList<Integer> durations, boolean oneShot, final FrameLoadCallback callback) {
        // size is dereferenced for every request, and durations needs an entry per frame, because
        // the targets read it by index.
        final SparseArray<Drawable> drawables = new SparseArray<>();
        for (int i = 0; i < resourceIds.size(); i++) {
            GlideApp.with(ctx).asDrawable().load(resourceIds.get(i)).override(size.getWidth(), size.getHeight()).into(new ResourceFrameTarget(callback, i, drawables, resourceIds, oneShot, durations));
        }
    }

    /**
     * * For动画
     * 方法描述: 从sd卡里读取帧动画
     *
     * @param ctx        上下文
     * @param durations 帧持续时间,毫秒
     */
    public static void loadFramesFromFiles(Context ctx, ArrayList<String> paths, Size size, ArrayList<Integer> durations, boolean oneShot, FrameLoadCallback callback) {
        final SparseArray<Drawable> drawables = new SparseArray<>();
        for (int i = 0; i < paths.size(); i++) {
            // Each request is guarded on its own, so a failure to start one frame is logged and
            // the other frames still load. That frame then never completes the set.
            try {
                GlideApp.with(ctx).asDrawable().load(new File(paths.get(i))).override(size.getWidth(), size.getHeight()).into(new FileFrameTarget(callback, i, drawables, paths, oneShot, durations));
            } catch (Exception e) {
                AppLog.logException("", e.toString(), e);
            }
        }
    }

}
