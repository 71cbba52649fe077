package com.jalmetro.childrenclickreader.core.plus;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmetro.childrenclickreader.core.present.base.BasePresent;
import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.jalmetro.childrenclickreader.model.BasePageData;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * PlusManager keys adapters by simple class name, so registering a second instance of the same
 * class replaces the first. Every lifecycle callback receives the same set of arguments: the root
 * layout, the reader-wide tag map, the present and the current book data. The tag map and page
 * lists are concurrent types, so they may be read and written from several threads without extra
 * locking.
 */
public interface BaseAdapterPlus {

    /**
     * 从配置文件来源获取到生命周期的回调,这里只回调已经预备好的流程
     *
     * @param presentdata 当前获取到的展示页面信息
     * @param basePresent 全阅读器管理类
     * @return 是否支持生命周期
     */
    boolean getItem(BasePresent basePresent, BasePageData presentdata);

    /**
     * 从配置文件来源获取到生命周期的回调,这里只回调已经预备好的流程
     *
     * @param plusLiveOnDestroy 当前的根布局
     * @param tags              全阅读器tag列表
     * @param basePresent       全阅读器管理类
     * @param baseBookData      当前页面的预备数据
     */
    void onDestroyView(ConstraintLayout plusLiveOnDestroy, ConcurrentHashMap<String, String> tags, BasePresent basePresent, BaseBookData baseBookData);

    /**
     * 应用于重新校验预操作数据
     *
     * @param plusNeedReload 前一页的预备数据
     * @return 重新校验后的预备数据
     */
    CopyOnWriteArrayList<BasePageData> reload(BasePresent basePresent, CopyOnWriteArrayList<BasePageData> plusNeedReload);

    /**
     * 从配置文件来源获取到生命周期的回调,这里只回调已经预备好的流程
     *
     * @param plusLiveOnPause   当前的根布局
     * @param tags              全阅读器tag列表
     * @param basePresent       全阅读器管理类
     * @param baseBookData      当前页面的预备数据
     */
    void onPause(ConstraintLayout plusLiveOnPause, ConcurrentHashMap<String, String> tags, BasePresent basePresent, BaseBookData baseBookData);

    /**
     * 从配置文件来源获取到生命周期的回调,这里只回调已经预备好的流程
     *
     * @param plusLiveOnResume  当前的根布局
     * @param tags              全阅读器tag列表
     * @param basePresent       全阅读器管理类
     * @param baseBookData      当前页面的预备数据
     */
    void onResume(ConstraintLayout plusLiveOnResume, ConcurrentHashMap<String, String> tags, BasePresent basePresent, BaseBookData baseBookData);

    /**
     * 从配置文件来源获取到生命周期的回调,这里只回调已经预备好的流程
     *
     * @param plusLiveOnStart   当前的根布局
     * @param tags              全阅读器tag列表
     * @param basePresent       全阅读器管理类
     * @param baseBookData      当前页面的预备数据
     */
    void onStart(ConstraintLayout plusLiveOnStart, ConcurrentHashMap<String, String> tags, BasePresent basePresent, BaseBookData baseBookData);

    /**
     * 从配置文件来源获取到生命周期的回调,这里只回调已经预备好的流程
     *
     * @param plusLiveOnStop    当前的根布局
     * @param tags              全阅读器tag列表
     * @param basePresent       全阅读器管理类
     * @param baseBookData      当前页面的预备数据
     */
    void onStop(ConstraintLayout plusLiveOnStop, ConcurrentHashMap<String, String> tags, BasePresent basePresent, BaseBookData baseBookData);

    /**
     * 从配置文件来源获取到生命周期的回调,这里只回调已经预备好的流程
     *
     * @param plusLiveOnViewCreated 当前的根布局
     * @param tags                  全阅读器tag列表
     * @param basePresent           全阅读器管理类
     * @param baseBookData          当前页面的预备数据
     */
    void onViewCreated(ConstraintLayout plusLiveOnViewCreated, ConcurrentHashMap<String, String> tags, BasePresent basePresent, BaseBookData baseBookData);
}
