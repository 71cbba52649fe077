/*
 * Holds mutable per-session reader state and has no logic: first-time and already-shown flags for
 * the end page, the coin query and the Honer popup, plus a coin count, an InsertRecordBean result
 * and an over-text string.
 */
package com.ralvivex.main.readplayer.version3.model;

import com.ralvivex.main.mvp.bean.InsertRecordBean;

public class ReaderModel {
    /**
     * The first-time flags here all start true and the already-shown flags start false; nothing in
     * this class ties one flag to another.
     */
    private boolean isFirstEndPage = true;        //是否是第一次进入最后一页
    private boolean firstQueryCoin = true;        //第一次查询
    private boolean haveShowCoin = false;     //有无弹出过金币

    private int coinNumber = 0;               //金币数目

    private boolean firstShowHoner = true;   //第一次显示荣誉弹窗
    /**
     * Starts false and is changed only through its setter.
     */
    private boolean showHonerShare = false;
    private boolean haveShowHoner = false;  //有无弹出过荣誉弹窗


    public boolean isFirstEndPage() {
        return isFirstEndPage;
    }

    public void setFirstEndPage(boolean firstEndPage) {
        isFirstEndPage = firstEndPage;
    }

    public boolean isFirstQueryCoin() {
        return firstQueryCoin;
    }

    public void setFirstQueryCoin(boolean firstQueryCoin) {
        this.firstQueryCoin = firstQueryCoin;
    }

    public boolean isHaveShowCoin() {
        return haveShowCoin;
    }

    public void setHaveShowCoin(boolean haveShowCoin) {
        this.haveShowCoin = haveShowCoin;
    }

    public int getCoinNumber() {
        return coinNumber;
    }

    public void setCoinNumber(int coinNumber) {
        this.coinNumber = coinNumber;
    }

    public boolean isFirstShowHoner() {
        return firstShowHoner;
    }

    public void setFirstShowHoner(boolean firstShowHoner) {
        this.firstShowHoner = firstShowHoner;
    }

    public boolean isHaveShowHoner() {
        return haveShowHoner;
    }

    public void setHaveShowHoner(boolean haveShowHoner) {
        this.haveShowHoner = haveShowHoner;
    }

    private InsertRecordBean insertRecordBean;//入库的结果实体

    public void setInsertRecordBean(InsertRecordBean insertRecordBean) {
        this.insertRecordBean = insertRecordBean;
    }

    public InsertRecordBean getInsertRecordBean() {
        return insertRecordBean;
    }

    public boolean isShowHonerShare() {
        return showHonerShare;
    }

    public void setShowHonerShare(boolean showHonerShare) {
        this.showHonerShare = showHonerShare;
    }


    /**
     * Starts as an empty string, so the getter returns null only after a caller passes null to the
     * setter.
     */
    private String overText = "";

    public String getOverText() {
        return overText;
    }

    public void setOverText(String overText) {
        this.overText = overText;
    }
}
