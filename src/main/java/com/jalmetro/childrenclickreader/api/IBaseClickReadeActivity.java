/*
 * Contract the hosting activity implements so the reader can store its tag map and director in it,
 * read them back, clear that data, and close the screen.
 */
package com.jalmetro.childrenclickreader.api;

import com.jalmetro.childrenclickreader.core.present.base.BasePresent;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public interface IBaseClickReadeActivity {
    void saveMapDataToActivity(ConcurrentHashMap<String, String> tags);
    void saveDirectorToActivity(WeakReference<BasePresent> in);
    ConcurrentHashMap<String, String> getMapData4Activity();
    WeakReference<BasePresent> getDirector4Activity();
    void dataDestroy();
    /** Closes the reading screen. */
    void finish();
}
