/*
 * Shared constants for the reader: string status keys, resource type names, play states START=1,
 * PAUSE=2 and STOP=3, and page lifecycle names. The nested annotations group these values for
 * typed parameters.
 */
package com.jalmetro.childrenclickreader.api;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ChildrenReaderType {
    String unLoaded="unLoaded";//未加载图书
    String Loaded="Loader";
    String _CloseRuned="closeRuned";//关闭已经执行
    String _OpenCallbackRuned="openCallbackRuned";//打开回调函数已经执行
    String _FirstDraw="firstDraw";//DarwView
    String _FirstResume="firstResume";//Resume
    String MUSIC="music";
    String BACKGROUND="background";
    String IMAGE="image";
    String SOUND="sound";
    String NULL="ok";
    /**
     * Play state values are distinct ints, so a status returned as an int can be compared directly
     * against START, PAUSE or STOP.
     */
    int START=1;
    int PAUSE=2;
    int STOP=3;
    int version=3;
    int SHOW=1000;
    /**
     * 数据格式
     */
    @StringDef(value = {NULL,unLoaded,Loaded})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DataKey{}
    /**
     * 播放状态
     */
    @IntDef(value = {START,PAUSE,STOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayStatus{}

    /**
     * 阅读资源类型
     */
    @StringDef(value = {MUSIC,BACKGROUND,IMAGE,SOUND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResourceType{}

    /**
     * 界面显示
     */
    String OnResume="onResume";
    String OnPause="onPause";
    String OnStart="onStart";
    String OnStop="onStop";
    String OnViewCreated="onViewCreated";
    String OnDestroyView="onDestroyView";

    @StringDef(value = {OnPause,OnResume,OnStart,OnStop,OnViewCreated,OnDestroyView})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageLife{}
    /**
     * BLOCK is the only value allowed by PlusLife.
     */
    int BLOCK=2000;
    @IntDef(value = {BLOCK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlusLife{}
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageHandlerType{}

}
