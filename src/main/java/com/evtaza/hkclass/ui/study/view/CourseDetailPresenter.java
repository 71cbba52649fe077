/*
 * Declares one call that fetches a CourseDetailEntity for a CourseDetailReq and reports it to the
 * given subscriber.
 */
package com.evtaza.hkclass.ui.study.view;

import com.jalmetro.common.entry.CourseDetailEntity;
import com.jalmetro.common.hk.net.CourseDetailReq;
import com.jalmetro.common.hk.net.observer.BaseSubscriber;
import com.jalmetro.common.mvp.Callback;

public interface CourseDetailPresenter extends Callback {

    void loadCourseDetail(CourseDetailReq req, BaseSubscriber<CourseDetailEntity> subscriber);

}
