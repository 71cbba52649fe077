/*
 * Receives the full page list once loading succeeds; no failure callback exists here.
 */
package com.jalmetro.childrenclickreader.callback;

import com.jalmetro.childrenclickreader.model.BasePageData;

import java.util.concurrent.CopyOnWriteArrayList;

public interface LoadDataCallback {
    void success(CopyOnWriteArrayList<BasePageData> list);
}
