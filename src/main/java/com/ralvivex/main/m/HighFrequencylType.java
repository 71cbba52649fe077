/*
 * Lists difficulty levels A to G with codes 1 to 7, plus NULL with code 0 and an empty label;
 * createType maps a label back to its constant.
 */
package com.ralvivex.main.m;

public enum HighFrequencylType {

    NULL(0,""),
    difficulty_A(1,"难度A"),
    difficulty_B(2,"难度B"),
    difficulty_C(3,"难度C"),
    difficulty_D(4,"难度D"),
    difficulty_E(5,"难度E"),
    difficulty_F(6,"难度F"),
    difficulty_G(7,"难度G");


    private int valueType;
    private String myName;

    HighFrequencylType() {
    }

    HighFrequencylType(int i, String my_work) {
        this.valueType=i;
        this.myName=my_work;
    }


    /**
     * Checks the labels from A to G in order and returns NULL when none matches. For example, the
     * label of difficulty_C yields difficulty_C with code 3, while an unknown string yields NULL.
     * A null argument throws NullPointerException.
     */
    public static HighFrequencylType createType(String strType) {
        HighFrequencylType myType = NULL;
        if (strType.equals(difficulty_A.myName)) {
            myType = difficulty_A;
        } else if (strType.equals(difficulty_B.myName)) {
            myType = difficulty_B;
        }else if (strType.equals(difficulty_C.myName)) {
            myType = difficulty_C;
        }else if (strType.equals(difficulty_D.myName)) {
            myType = difficulty_D;
        }else if (strType.equals(difficulty_E.myName)) {
            myType = difficulty_E;
        }else if (strType.equals(difficulty_F.myName)) {
            myType = difficulty_F;
        }else if (strType.equals(difficulty_G.myName)) {
            myType = difficulty_G;
        }
        return myType;
    }

    public int getValueType() {
        return valueType;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }
}
