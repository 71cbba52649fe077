/*
 * Keeps four selected filter values next to the option lists they are chosen from. The selections
 * start at 0, and each list starts empty.
 */
package com.ralvivex.main.mvp.bean;

import app.graphql.BookSeriesListQuery;

import com.ralvivex.main.m.SelectItemModel;

import java.util.ArrayList;
import java.util.List;

public class HomeSelectBean {
    private int difficulty = 0;
    private int state = 0;
    private int sort = 0;
    private int theme = 0;
    /**
     * The four lists have no setters and are created once. Callers fill them by adding to the list
     * a getter returns, and that change is visible through later getter calls.
     */
    private List<BookSeriesListQuery.GetDifficultyList> difficultyList = new ArrayList<>();
    private List<SelectItemModel> stateList = new ArrayList<>();
    private List<SelectItemModel> sortList = new ArrayList<>();
    private List<SelectItemModel> themeList = new ArrayList<>();

    public int getDifficulty() {
        return difficulty;
    }

    public List<BookSeriesListQuery.GetDifficultyList> getDifficultyList() {
        return difficultyList;
    }

    public int getSort() {
        return sort;
    }

    public List<SelectItemModel> getSortList() {
        return sortList;
    }

    public int getState() {
        return state;
    }

    public List<SelectItemModel> getStateList() {
        return stateList;
    }

    public int getTheme() {
        return theme;
    }

    public List<SelectItemModel> getThemeList() {
        return themeList;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }
}
