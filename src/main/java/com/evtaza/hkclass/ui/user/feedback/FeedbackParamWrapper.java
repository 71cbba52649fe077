/*
 * TypeWrapper subclass for Map<String, ?>, keeping that generic type for the feedback activity's
 * autowired helper it holds.
 */
package com.evtaza.hkclass.ui.user.feedback;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.Map;

class FeedbackParamWrapper extends TypeWrapper<Map<String, ?>> {
   final FeedbackActivity$$ARouter$$Autowired autowired;

   FeedbackParamWrapper(FeedbackActivity$$ARouter$$Autowired autowired) {
      this.autowired = autowired;
   }
}
