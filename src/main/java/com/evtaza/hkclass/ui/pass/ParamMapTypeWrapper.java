/*
 * ARouter TypeWrapper capturing Map<String, ?> so that generic parameter type survives erasure; it
 * keeps the autowired injector passed to it.
 */
package com.evtaza.hkclass.ui.pass;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.Map;

class ParamMapTypeWrapper extends TypeWrapper<Map<String, ?>> {
    final PassActivity$$ARouter$$Autowired target;

    ParamMapTypeWrapper(PassActivity$$ARouter$$Autowired target) {
        this.target = target;
    }
}
