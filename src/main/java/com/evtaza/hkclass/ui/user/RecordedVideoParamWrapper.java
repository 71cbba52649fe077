/*
 * TypeWrapper subclass for Map<String, ?>, keeping that generic type for the recorded video
 * activity's autowired helper it holds.
 */
package com.evtaza.hkclass.ui.user;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.Map;

class RecordedVideoParamWrapper extends TypeWrapper<Map<String, ?>> {
   final RecordedVideoActivity$$ARouter$$Autowired autowired;

   RecordedVideoParamWrapper(RecordedVideoActivity$$ARouter$$Autowired autowired) {
      this.autowired = autowired;
   }
}
