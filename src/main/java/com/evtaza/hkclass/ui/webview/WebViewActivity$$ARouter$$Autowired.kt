/*
 * Fills WebViewActivity.params from the launching intent's "params" string extra. ARouter's
 * SerializationService parses that string into a Map<String, Any>.
 */
package com.evtaza.hkclass.ui.webview

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the ARouter @Autowired fields of [WebViewActivity]. */
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The service is looked up on each inject. If none is registered, params keeps its empty
    // default map and only an error is logged, so initParams later reads an empty url.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WebViewActivity
    if (null != serializationService) {
      substitute.params =  serializationService!!.parseObject(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'WebViewActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
