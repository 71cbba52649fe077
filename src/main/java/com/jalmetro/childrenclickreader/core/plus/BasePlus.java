package com.jalmetro.childrenclickreader.core.plus;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmetro.childrenclickreader.core.present.base.BasePresent;
import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.jalmetro.childrenclickreader.model.BasePlusData;

/**
 * A reader feature whose loaded data has type T. PlusManager sorts features by getPriority
 * ascending, filters them by needResouce and isSupperPause, and keeps one per simple class name.
 */
public interface BasePlus<T extends BasePlusData> {
    /**
     * 判断支持的生命周期
     *
     * @return 当前点读功能支持的生命周期
     */
    String getPageLiveOnShow();

    /**
     * 判断支持的生命周期
     *
     * @return 当前点读功能支持的生命周期
     */
    String getPageLiveOnDestroy();

    /**
     * 从配置文件来源获取到生命周期的回调
     *
     * @param baseBookData 当前处理的页的bookdata
     * @return 加载的数据
     */
    T asynOnLoadData(BasePresent basePresent, BaseBookData baseBookData, String extend);

    /**
     * 是否要求对该功能拆解暂停时间
     *
     * @return 是否拆解暂停时间
     */
    boolean isSupperPause();

    /**
     * 从配置文件来源获取到生命周期的回调
     *
     * @param present  全阅读器管理类
     * @param rootView 根布局
     */
    void onDestroy(BasePresent present, ConstraintLayout rootView);

    /**
     * 从配置文件来源获取到生命周期的回调
     *
     * @param present  全阅读器管理类
     * @param rootView 根布局
     * @param t        数据
     */
    void onShow(BasePresent present, ConstraintLayout rootView, T t);

    /**
     * 判断需要的资源相关
     *
     * @return 需要的资源类型
     */
    String needResouce();

    /**
     * @return 当前功能的优先级
     */
    int getPriority();
}
