/*
 * The clicked view is passed on unchanged, so onViewClicked can tell the buttons apart by it. The
 * stored binding is never read in this class.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 防抖点击，转交 StudyFragment 处理
 */
class StudyFragmentClickAction extends DebouncingOnClickListener {
    final StudyFragment_ViewBinding binding;
    final StudyFragment fragment;
    StudyFragmentClickAction(StudyFragment_ViewBinding binding, StudyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
