/*
 * Contract for the user area's data calls: each method takes a request and a subscriber that
 * receives a typed result, covering orders, leave, evaluation or a teacher homepage.
 */
package com.evtaza.hkclass.ui.user.contract;

import com.evtaza.hkclass.entrity.AllOrderEntity;
import com.evtaza.hkclass.entrity.LeaveRecordPage;
import com.evtaza.hkclass.entrity.PageReq;
import com.evtaza.hkclass.entrity.TeacherEvaluateEntity;
import com.evtaza.hkclass.entrity.TeacherHomepageEntity;
import com.jalmetro.common.hk.net.StudentLeaveReq;
import com.jalmetro.common.hk.net.TeacherEvaluateReq;
import com.jalmetro.common.hk.net.TeacherHomepageReq;
import com.jalmetro.common.hk.net.observer.BaseSubscriber;
import com.jalmetro.common.mvp.Callback;

import java.util.List;

public interface UserDataPresenter extends Callback {
        /**
         * Paged order list, where the subscriber gets the list for the requested page.
         */
        void loadOrders(PageReq newInstance, BaseSubscriber<List<AllOrderEntity>> baseSubscriber);

        /**
         * A leave submission reports back only a string result.
         */
        void submitLeave(StudentLeaveReq studentLeaveReq, BaseSubscriber<String> baseSubscriber);

        void submitEvaluation(TeacherEvaluateReq newInstance, BaseSubscriber<TeacherEvaluateEntity> baseSubscriber);

        void loadTeacherHomepage(TeacherHomepageReq newInstance, BaseSubscriber<TeacherHomepageEntity> baseSubscriber);

        /**
         * Leave records come back as a page object, not as a plain list the way orders do.
         */
        void loadLeaveRecords(PageReq newInstance, BaseSubscriber<LeaveRecordPage> baseSubscriber);
        }
