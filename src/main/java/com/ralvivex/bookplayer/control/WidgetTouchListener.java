/*
 * Turns touches on a page view into hotspot taps. On ACTION_DOWN it saves the local touch point in
 * the view's R.id.point tag and claims the gesture only inside a hotspot. On ACTION_UP, if
 * TouchHelper.isTap accepts the saved and current points, the first hotspot containing the up
 * point triggers each of its named events through PageDirector.triggerEvent. Other actions, and
 * touches outside every hotspot, return false.
 */
package com.ralvivex.bookplayer.control;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.ralvivex.bookplayer.R;
import com.ralvivex.bookplayer.b.PointHolder;
import com.ralvivex.bookplayer.model.client.BoundsData;
import com.jalmetro.common.log.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

final class WidgetTouchListener implements View.OnTouchListener{

    final PageDirector director;

    final HashMap views;
    /**
     * BoundsData areas in the view's local coordinates, since they are tested against
     * getX()/getY().
     */
    final ArrayList hotspots;
    final HashMap widgetMap;
    final HashMap actionMap;
    final HashMap eventMap;
    final LinkedList popViews;
    final ArrayList delayTimes;

    WidgetTouchListener(ArrayList arrayList, PageDirector director, HashMap hashMap, HashMap widgetMap, HashMap actionMap, HashMap eventMap, LinkedList linkedList, ArrayList delayTimes) {
        this.hotspots = arrayList;
        this.director = director;
        this.views = hashMap;
        this.widgetMap = widgetMap;
        this.actionMap = actionMap;
        this.eventMap = eventMap;
        this.popViews = linkedList;
        this.delayTimes = delayTimes;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        AppLog.logDebug("show2", view.getTag(R.id.viewName) + " click " + event.getAction());

        // Returning false outside all hotspots leaves the event to the view's own touch handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //  记录点击位置
            PointF point = new PointF(event.getX(), event.getY());
            view.setTag(R.id.point, point);

            for (BoundsData data : (ArrayList<BoundsData>) hotspots) {
                if (TouchHelper.inBounds(point, data.getX(), data.getY(), data.getWidth(), data.getHeight())) {
                    return true;
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            PointF pre = (PointF) view.getTag(R.id.point);
            PointF point = new PointF(event.getX(), event.getY());

            if (TouchHelper.isTap(pre, point)) {
                //  事件触发
                for (BoundsData data : (ArrayList<BoundsData>) hotspots) {
                    if (TouchHelper.inBounds(point, data.getX(), data.getY(), data.getWidth(), data.getHeight())) {
                        PointHolder pointHolder = new PointHolder();
                        // Events receive raw screen coordinates, while hit testing above uses
                        // view-local ones.
                        pointHolder.setPoint(new PointF(event.getRawX(), event.getRawY()));

                        // Each name goes to triggerEvent, which ignores names with no matching
                        // event.
                        for (String item : data.getItems()) {
                            director.triggerEvent(item, pointHolder, views, widgetMap, actionMap, eventMap, popViews, delayTimes);
                        }
                        // Only the first matching hotspot fires; later overlapping ones are
                        // skipped.
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
