/*
 * Subclass of the router's TypeWrapper for Map<String, ?>, so that parameterized type is kept for
 * the evaluation screen's autowired helper.
 */
package com.evtaza.hkclass.ui.user;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.Map;

class CourseEvaluationParamWrapper extends TypeWrapper<Map<String, ?>> {
   final CourseEvaluationActivity$$ARouter$$Autowired autowired;

   CourseEvaluationParamWrapper(CourseEvaluationActivity$$ARouter$$Autowired autowired) {
      this.autowired = autowired;
   }
}
