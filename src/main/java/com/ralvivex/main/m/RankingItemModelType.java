/*
 * Lists ranking board choices, each pairing an int valueType with a display name, and maps a
 * display name back to its constant. valueType repeats across groups (XB, DAY and Group_Week all
 * carry 1), so only the name tells constants apart.
 */
package com.ralvivex.main.m;

/**
 该类用于指定排行榜的类型，传递参数
 */

public enum RankingItemModelType {
    NULL(0,""),XB(1,"学霸榜"),RQ(2,"人气榜"),QF(3,"勤奋榜"),QZ(4,"班级榜"),
    DAY(1,"日排行"),WEEK(2,"周排行"),MONTH(3,"月排行"),
    Group_Week(1,"本周活跃榜"),Group_All(2,"总活跃榜");

    private RankingItemModelType(int valueType, String myName) {
        this.valueType = valueType;
        this.myName = myName;
    }

    /**
     * @param name
     * 用此方法可以通过名字查找枚举类型
     * @return 对应的枚举
     */
    public static RankingItemModelType createType(String name) {
        // Compares name with each constant's myName in declaration order, returns the first match,
        // and falls back to NULL when nothing matches. name must not be null because equals is
        // called on it.
        RankingItemModelType aType = NULL;
        if (name.equals(XB.getMyName())) {
            aType = XB;
        } else if (name.equals(RQ.getMyName())){
            aType = RQ;
        } else if (name.equals(QF.getMyName())){
            aType = QF;
        } else if (name.equals(QZ.getMyName())){
            aType = QZ;
        } else if (name.equals(DAY.getMyName())){
            aType = DAY;
        } else if (name.equals(WEEK.getMyName())){
            aType = WEEK;
        } else if (name.equals(MONTH.getMyName())){
            aType = MONTH;
        } else if (name.equals(Group_Week.getMyName())) {
            aType = Group_Week;
        } else if (name.equals(Group_All.getMyName())) {
            aType = Group_All;
        }
        return aType;
    }
    private int valueType;
    private String myName;


    RankingItemModelType() {
    }

    public String getMyName() {
        return myName;
    }

    /**
     * Enum constants are single shared instances, so changing myName here is seen everywhere and
     * changes what createType matches.
     */
    public void setMyName(String myName) {
        this.myName = myName;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }
}
