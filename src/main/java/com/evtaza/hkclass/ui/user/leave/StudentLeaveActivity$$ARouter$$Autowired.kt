/*
 * Fills StudentLeaveActivity.params from the intent's "params" string extra, which ARouter's
 * SerializationService parses into a map.
 */
package com.evtaza.hkclass.ui.user.leave

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StudentLeaveActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if target is of any other type.
    val substitute = target as StudentLeaveActivity
    val service = serializationService
    if (service != null) {
      substitute.params = service.parseObject<Map<String, Any>>(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'StudentLeaveActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
