package com.jalmetro.childrenclickreader.core.base;

import com.jalmetro.childrenclickreader.core.present.base.BasePresent;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Lets the hosting activity's lifecycle reach a page's tags and present. Each reload and re-show
 * has a no-argument form and a form taking a page id.
 */
public interface BasePage {
    /**
     * 返回当前的tags，给予activity生命周期使用
     * @return 当前的tags
     */
    ConcurrentHashMap<String, String> callbackData4Activity();

    /**
     * 返回当前的present类，给予activity生命周期使用
     * @return 当前的present
     */
    BasePresent callbackPresent4Activity();

    /**
     * 重新加载数据
     */
    void reLoadData();

    /**
     * 重新加载数据
     * @param pageId 页id
     */
    void reLoadData(String pageId);

    /**
     * 重新展示数据
     */
    void rePlusShow();

    /**
     * 重新展示数据
     * @param pageId 页id
     */
    void rePlusShow(String pageId);
}
