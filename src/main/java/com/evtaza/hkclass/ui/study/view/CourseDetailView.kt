/*
 * MVP view contract whose detail-loaded callback does nothing by default.
 */
package com.evtaza.hkclass.ui.study.view

import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.mvp.MvpView

interface CourseDetailView : MvpView {

    fun onDetailLoaded(result: CourseDetailEntity) {}
}
