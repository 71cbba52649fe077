/*
 * Subclasses TypeWrapper with Map<String, ?> so that generic type is captured, and keeps the
 * CourseWareDetail autowired instance that created it.
 */
package com.evtaza.hkclass.ui.study;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.Map;

class CourseWareDetailAutowiredType extends TypeWrapper<Map<String, ?>> {
    final CourseWareDetailActivity$$ARouter$$Autowired autowired;

    CourseWareDetailAutowiredType(CourseWareDetailActivity$$ARouter$$Autowired autowired) {
        this.autowired = autowired;
    }
}
