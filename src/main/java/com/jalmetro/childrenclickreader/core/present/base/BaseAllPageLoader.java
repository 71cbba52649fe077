/*
 * Contract for loading book data, either for one BaseBookData or for a list of them; results come
 * back through the LoadDataCallback rather than as return values.
 */
package com.jalmetro.childrenclickreader.core.present.base;

import com.jalmetro.childrenclickreader.callback.LoadDataCallback;
import com.jalmetro.childrenclickreader.model.BaseBookData;

import java.util.concurrent.CopyOnWriteArrayList;

public interface BaseAllPageLoader {
    /**
     * 通过callback加在信息
     *
     * @param baseBookData 页的bookdata
     */
    public void loadData(BaseBookData baseBookData, LoadDataCallback callback);

    /**
     * 通过callback加在信息
     *
     * @param baseBookData 页的bookdata
     */
    public void loadData(CopyOnWriteArrayList<BaseBookData> baseBookData, LoadDataCallback callback);
}
