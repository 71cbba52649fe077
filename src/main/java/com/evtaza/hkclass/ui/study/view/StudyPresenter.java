/*
 * Presenter bound to CourseDetailView that requests a unit test by code and time.
 */
package com.evtaza.hkclass.ui.study.view;

import com.jalmetro.common.mvp.MvpPresenter2;

public interface StudyPresenter extends MvpPresenter2<CourseDetailView> {

    void requestUnitTest(String code, String time);

}
