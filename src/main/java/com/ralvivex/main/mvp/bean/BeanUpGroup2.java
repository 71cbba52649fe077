/*
 * Pairs a group id with a join-option string, and prints both through toString.
 */
package com.ralvivex.main.mvp.bean;

public class BeanUpGroup2 {
    private int id;
    private String applyJoinOption;

    public BeanUpGroup2(int id, String applyJoinOption) {
        this.id = id;
        this.applyJoinOption = applyJoinOption;
    }

    public String getApplyJoinOption() {
        return applyJoinOption;
    }

    public int getId() {
        return id;
    }

    public void setApplyJoinOption(String applyJoinOption) {
        this.applyJoinOption = applyJoinOption;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The text shows id bare and applyJoinOption in single quotes; a null option prints as 'null'.
     */
    @Override
    public String toString() {
        return "BeanUpGroup2{" +
                "id=" + id +
                ", applyJoinOption='" + applyJoinOption + '\'' +
                '}';
    }
}
