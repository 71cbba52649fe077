/*
 * Network calls for the pass flow. Each method takes a request object and hands its typed result
 * to the given BaseSubscriber instead of returning it, so callers receive results through the
 * subscriber's callbacks. The interface also extends the shared MVP Callback type.
 */
package com.evtaza.hkclass.ui.pass.contract;

import com.evtaza.hkclass.entrity.PassEntity;
import com.evtaza.hkclass.entrity.PassResultEntity;
import com.evtaza.hkclass.entrity.UnitTestReportEntity;
import com.jalmetro.common.entry.CourseDetailEntity;
import com.jalmetro.common.hk.net.CourseDetailReq;
import com.jalmetro.common.hk.net.PassDetailReq;
import com.jalmetro.common.hk.net.SubmitPassResultReq;
import com.jalmetro.common.hk.net.UnitTestReq;
import com.jalmetro.common.hk.net.observer.BaseSubscriber;
import com.jalmetro.common.mvp.Callback;

import java.util.List;

public interface PassApiService extends Callback {
    void getPassDetail(PassDetailReq req, BaseSubscriber<PassEntity> subscriber);

    void getCourseDetail(CourseDetailReq req, BaseSubscriber<CourseDetailEntity> subscriber);

    void submitPassResult(SubmitPassResultReq req, BaseSubscriber<PassResultEntity> subscriber);

    /**
     * The unit test log and report calls take the same UnitTestReq type; the log comes back as a
     * plain list of strings.
     */
    void getUnitTestLog(UnitTestReq req, BaseSubscriber<List<String>> subscriber);

    void getUnitTestReport(UnitTestReq req, BaseSubscriber<UnitTestReportEntity> subscriber);
}
