/*
 * Builds linear movement ObjectAnimators for a view. It covers two-axis moves between given start
 * and end values, moves through keyframe arrays, a cubic path move, and moves between the view's
 * current offset and the edges of its parent. createSideAnimator turns optional start and end
 * sides into coordinates through three private helpers. Each helper then delegates to the first
 * createMoveAnimator, so every side move shares its timing and interpolation. Several paths return
 * null instead of an animator, so callers must check the result.
 */
package com.jalmetro.common.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jalmetro.common.baseclass.Side;
import com.jalmetro.common.baseclass.Size;

/**
 * * For动画
 * 本类描述: 设置平移属性动画
 */
public class SlideAnimators {
    /**平移一段距离
     *
     * @param startDelay 延迟
     */
    public static ObjectAnimator createMoveAnimator(View animFrame, long duration, long startDelay, int repeatCount,
                                                    int repeatMode, float xStart, float xEnd, float yStart, float yEnd
    ) {
        // One holder runs from xStart to xEnd and the other from yStart to yEnd over the same
        // duration, so both axes arrive together along a straight line.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(animFrame,
                PropertyValuesHolder.ofFloat("", xStart, xEnd),
                PropertyValuesHolder.ofFloat("", yStart, yEnd)
        );
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode);
        return animator;
    }

    /** 平移动画，平移到具体坐标（x,y）上
     */
    public static ObjectAnimator createMoveAnimator(View animFrame, long duration, long startDelay, int repeatCount,
                                                    int repeatMode, float[] toX, float[] toY
    ) {
        // Each array is a keyframe list for its axis. For example, toX {0, 300} with toY null
        // moves along x only; null for both returns null.
        ObjectAnimator animator = null;
        if(toX != null){
            PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("",toX);
            if(toY != null){
                PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("", toY);
                animator = ObjectAnimator.ofPropertyValuesHolder(animFrame, valuesHolder1, valuesHolder2);
            }else{
                animator = ObjectAnimator.ofPropertyValuesHolder(animFrame, valuesHolder1);
            }

        }else if(toY != null){
            PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("", toY);
            animator = ObjectAnimator.ofPropertyValuesHolder(animFrame, valuesHolder2);
        }else{
            return  null;
        }
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode);
        return animator;
    }

    /**
     * 路径动画，初始点，中间控制点，目标点
     * @param points 初始点，中间点，目标点 即三个点：startPoint, midPort, endPoint
     */
    public static ObjectAnimator createPathAnimator(View animFrame, long duration, long startDelay, int repeatCount,
                                          int repeatMode, PointF... points) {
        // The Path overload of ObjectAnimator.ofFloat needs API 21, so older devices get null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Path path = new Path();
            // At least three points are required, because points[0] to points[2] are read
            // unguarded; any extra points are ignored.
            final PointF startPoint = new PointF(points[0].x, points[0].y);
            final PointF midPort = new PointF(points[1].x, points[1].y);
            final PointF endPoint = new PointF(points[2].x, points[2].y);
            path.moveTo(startPoint.x, startPoint.y);
            // The first control point equals the start, so the curve leaves the start heading
            // toward midPort and then bends to endPoint. For example, start (0,0), mid (100,0) and
            // end (100,100) sweep right, then down.
            path.cubicTo(startPoint.x, startPoint.y, midPort.x, midPort.y, endPoint.x, endPoint.y);
            //开始动画
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animFrame, "", "", path);
            objectAnimator.setDuration(duration);
            objectAnimator.setStartDelay(startDelay);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setRepeatCount(repeatCount);
            objectAnimator.setRepeatMode(repeatMode);
            return objectAnimator;
        }else{
            return null;
        }

    }

    /**
     * 平移动画，设置动画起始方向和终止方向，根据父控件大小和当前View的坐标计算平移距离
     * @param parentLayoutSize view的父控件大小，为控制移动距离
     * @param animSize view的size
     * @param startSide 起始方向，如right， 从右边直接移动到当前点
     * @param current 当前view的当前坐标，相对初始位置的相对坐标
     * @param endSide 终点方向
     */
    public static ObjectAnimator createSideAnimator(View animFrame, long duration, long startDelay, int repeatCount,
                                          int repeatMode, Size parentLayoutSize, Size animSize, Side startSide, PointF current, Side endSide) {
        // Without a current offset no coordinate can be resolved, so null is returned.
        if (current == null) {
            return null;
        }

        Side start = null;
        Side end = null;
        // A side that is null or whose isValid() returns false counts as absent.
        if (startSide != null && startSide.isValid()) {
            start = startSide;
        }
        if (endSide != null && endSide.isValid()) {
            end = endSide;
        }

        // These are the largest offsets that keep the view inside its parent; both sizes must be
        // non-null. For example, a 1000×600 parent and a 200×100 view give maxX 800 and maxY 500.
        float maxX = parentLayoutSize.getWidth() - animSize.getWidth();
        float maxY = parentLayoutSize.getHeight() - animSize.getHeight();
        ObjectAnimator objectAnimator = null;
        // Both sides go side to side; end only goes from the current point to the side; start only
        // goes from the side to the current point. With neither side, null is returned.
        if (start != null && end != null) {//有起始位置和终点位置就无需计算当前点坐标
            objectAnimator = SlideAnimators.createSideToSideAnimator(animFrame ,start, current, end, maxX, maxY, duration, startDelay, repeatCount,
                    repeatMode);
        } else if (start == null && end != null) {//有终点
            objectAnimator = SlideAnimators.createPointToSideAnimator(animFrame, current, end, maxX, maxY, duration, startDelay, repeatCount,
                    repeatMode);
        } else if (start != null) {//有起点
            objectAnimator = SlideAnimators.createSideToPointAnimator(animFrame, start, current, maxX, maxY, duration, startDelay, repeatCount,
                    repeatMode);
        }
        return objectAnimator;
    }

    private static ObjectAnimator createSideToSideAnimator(View animFrame, Side start, PointF current, Side end, float maxX, float maxY, long duration, long startDelay,
                                                             int repeatCount, int repeatMode) {
        float startX;
        float startY;
        float endX;
        float endY;
        // All helpers map sides the same way. A side whose left is 0 pins x to 0; otherwise a
        // right of 0 pins x to maxX; otherwise x stays at current.x. Top and bottom do the same
        // for y with 0 and maxY. Left and top are checked first, so they win when both opposite
        // values are 0.
        startX = (start.getLeft() == 0) ? 0 :
                (start.getRight() == 0) ? maxX :
                        current.x;
        startY = (start.getTop() == 0) ? 0 :
                (start.getBottom() == 0) ? maxY :
                        current.y;
        // For example, with maxX 800, a start side whose right is 0 and an end side whose left is
        // 0 move x from 800 to 0. Meanwhile y stays at current.y unless a top or bottom value is
        // 0.
        endX = (end.getLeft() == 0) ? 0 :
                (end.getRight() == 0) ? maxX :
                        current.x;
        endY = (end.getTop() == 0) ? 0 :
                (end.getBottom() == 0) ? maxY :
                        current.y;
        return SlideAnimators.createMoveAnimator(animFrame, duration, startDelay,
                repeatCount, repeatMode, startX, endX, startY, endY
        );
    }

    private static ObjectAnimator createPointToSideAnimator(View animFrame, PointF current, Side end, float maxX, float maxY, long duration, long startDelay,
                                                   int repeatCount, int repeatMode) {
        float startX;
        float startY;
        float endX;
        float endY;
        // The move begins at the view's current offset, so only the end side is resolved.
        startX = current.x;
        startY = current.y;
        endX = (end.getLeft() == 0) ? 0 :
                (end.getRight() == 0) ? maxX :
                        current.x;
        endY = (end.getTop() == 0) ? 0 :
                (end.getBottom() == 0) ? maxY :
                        current.y;
        return SlideAnimators.createMoveAnimator(animFrame, duration, startDelay,
                repeatCount, repeatMode, startX, endX, startY, endY
        );
    }

    private static ObjectAnimator createSideToPointAnimator(View animFrame, Side start, PointF current, float maxX, float maxY, long duration, long startDelay,
                                                   int repeatCount, int repeatMode) {
        float startX;
        float startY;
        float endX;
        float endY;
        startX = (start.getLeft() == 0) ? 0 :
                (start.getRight() == 0) ? maxX :
                        current.x;
        // The end is the current offset, so the view slides in from the start side to where it is
        // now.
        endX = current.x;
        startY = (start.getTop() == 0) ? 0 :
                (start.getBottom() == 0) ? maxY :
                        current.y;
        endY = current.y;
        return SlideAnimators.createMoveAnimator(animFrame, duration, startDelay,
                repeatCount, repeatMode, startX, endX, startY, endY
        );
    }
}
