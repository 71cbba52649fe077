/*
 * Subclassing fixes Map<String, ?> in the generic superclass, where reflection can still read it
 * despite type erasure; the autowired helper is kept alongside.
 */
package com.evtaza.hkclass.ui.pass.report;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.Map;

// Type token for ARouter's autowired map parameter
 class ReportParamTypeWrapper extends TypeWrapper<Map<String, ?>> {
    ReportParamTypeWrapper(UnitTestReportActivity$$ARouter$$Autowired autowired) {
        super();
        this.autowired = autowired;
    }

    final private UnitTestReportActivity$$ARouter$$Autowired autowired;
}
